/*
 * Holds the login screen's check box, account login, agreement and privacy text views and the
 * WeChat login view as final fields, set once in the constructor. There is no bindable variable,
 * and the localFieldCount argument goes straight to ViewDataBinding.
 */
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
    public final ImageView agreeCheck;
    @NonNull
    public final TextView accountLoginText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;
    /**
     * Typed as a plain View, so callers get View methods such as click listeners without a cast
     * but nothing more specific.
     */
    @NonNull
    public final View wechatLoginButton;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView agreeCheck, TextView accountLoginText, TextView agreementText
        , TextView privacyText, ImageView ivLogo, TextView tvSubtitle
        , TextView tvWechatTip, TextView tvWelcome, View wechatLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheck = agreeCheck;
        this.accountLoginText = accountLoginText;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
        this.wechatLoginButton = wechatLoginButton;
    }
}
