/*
 * Base binding for the about screen: keeps the four id-mapped views as final fields, plus the
 * bindable AboutUsViewModel, which subclasses set.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.mine.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final View cancelAccountButton;
    @NonNull
    public final View logoutButton;
    @NonNull
    public final View policyItem;
    @NonNull
    public final TextView versionText;

    // variables
    @Bindable
    public AboutUsViewModel mViewModel;

    /**
     * Views arrive already looked up; which field gets which view depends on the argument order
     * the subclass passes from its mapped array.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancelAccountButton, View logoutButton, View policyItem
        , TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAccountButton = cancelAccountButton;
        this.logoutButton = logoutButton;
        this.policyItem = policyItem;
        this.versionText = versionText;
    }
}
