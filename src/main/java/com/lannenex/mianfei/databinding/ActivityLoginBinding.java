package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This base class keeps five of the views given to it. The ivLogo, tvSubtitle, tvWechatTip and
 * tvWelcome arguments are accepted but not stored.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final View divider;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, TextView titleText, TextView accountText
        , TextView passwordText, ImageView ivLogo, TextView tvSubtitle
        , TextView tvWechatTip, TextView tvWelcome, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.accountText = accountText;
        this.passwordText = passwordText;
        this.divider = divider;
    }
}
