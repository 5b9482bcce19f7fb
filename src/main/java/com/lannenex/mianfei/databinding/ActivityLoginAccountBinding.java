/*
 * Holds final references to the views of an account login layout so callers reach them as fields
 * instead of looking them up by id. The constructor takes every view already resolved, passes the
 * binding component, root and observed-field count to ViewDataBinding, and stores each view once.
 * There are no bindable variables or inflate helpers, so a subclass supplies the views and the
 * binding behaviour.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a subclass resolves the views and implements the binding-pass methods that
 * ViewDataBinding leaves open.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView imgAccountClear;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView imgPasswordClear;
    /**
     * llTitle and vLine are typed only as View, so any layout-specific method on them needs a
     * cast.
     */
    @NonNull
    public final View llTitle;
    @NonNull
    public final LinearLayout llWechat;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvAccountTitle;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final View vLine;

    public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAccount, EditText etPassword, EditText etUsername
        , ImageView imgAccountClear, ImageView ivCheck, ImageView ivBack
        , ImageView imgPasswordClear, View llTitle, LinearLayout llWechat
        , TextView tvAgreement, TextView tvLogin, TextView tvError
        , TextView tvPrivacy, TextView tvAccountTitle, TextView tvWechat
        , View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccount = clAccount;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.imgAccountClear = imgAccountClear;
        this.ivCheck = ivCheck;
        this.ivBack = ivBack;
        this.imgPasswordClear = imgPasswordClear;
        this.llTitle = llTitle;
        this.llWechat = llWechat;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvError = tvError;
        this.tvPrivacy = tvPrivacy;
        this.tvAccountTitle = tvAccountTitle;
        this.tvWechat = tvWechat;
        this.vLine = vLine;
    }
}
