/*
 * Declares the contact-us binding's public surface: the back button and QQ text view taken from
 * the constructor, and the bindable view model field. ActivityContactUsBindingImpl sets that field
 * in setVariable and reads it in executeBindings. The clTitle argument is accepted but not kept.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.mine.ContactUsViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView qqText;

    // variables
    @Bindable
    public ContactUsViewModel mViewModel;

    public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTitle, ImageView backButton, TextView qqText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.qqText = qqText;
    }
}
