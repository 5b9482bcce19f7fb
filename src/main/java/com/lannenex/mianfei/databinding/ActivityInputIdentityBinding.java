/*
 * Holds the identity input screen's two text inputs, confirm text and title text as final fields,
 * plus the bindable view model that ActivityInputIdentityBindingImpl sets and reads. The content
 * area, clear icon and title bar arguments are accepted but not stored, so callers reach them only
 * through ActivityInputIdentityBindingImpl's own fields, if at all.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.InputIdentityViewModel;

public abstract class ActivityInputIdentityBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText idNumberInput;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView titleText;

    // variables
    @Bindable
    public InputIdentityViewModel mViewModel;

    public ActivityInputIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, EditText nameInput, EditText idNumberInput
        , ImageView ivClear, LinearLayout titleLayout, TextView confirmText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.idNumberInput = idNumberInput;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }
}
