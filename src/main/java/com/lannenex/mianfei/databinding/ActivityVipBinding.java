/*
 * Holds references to the 21 views of the activity_vip layout and offers inflate, which builds
 * that layout and returns its binding. The constructor stores each view once, after passing the
 * binding component, root and field count to ViewDataBinding. Finding the views and running the
 * binding pass are left to a subclass.
 */
package com.lannenex.mianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannenex.mianfei.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final CheckBox cbAlipay;
    @NonNull
    public final CheckBox cbWechat;
    @NonNull
    public final TextView desc1;
    @NonNull
    public final TextView desc3;
    @NonNull
    public final TextView desc4;
    @NonNull
    public final View firstPackage;
    /**
     * This is the only field whose type goes beyond TextView, CheckBox, ImageView or View, so
     * callers get ViewPager methods on it without a cast.
     */
    @NonNull
    public final ViewPager functionPager;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final View loginButton;
    @NonNull
    public final TextView originalPrice1;
    @NonNull
    public final TextView originalPrice3;
    @NonNull
    public final TextView originalPrice4;
    @NonNull
    public final View payButton;
    @NonNull
    public final TextView price1;
    @NonNull
    public final TextView price3;
    @NonNull
    public final TextView price4;
    @NonNull
    public final TextView savedText4;
    @NonNull
    public final View secondPackage;
    @NonNull
    public final View thirdPackage;
    @NonNull
    public final TextView tvNickname;

    /**
     * This parameter order fixes the order in which a subclass must pass its resolved views.
     * Mixing up arguments of the same type would swap fields such as price1 and price3 with no
     * error.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backButton, CheckBox cbAlipay, CheckBox cbWechat
        , TextView desc1, TextView desc3, TextView desc4
        , View firstPackage, ViewPager functionPager, ImageView ivAvatar
        , View loginButton, TextView originalPrice1, TextView originalPrice3
        , TextView originalPrice4, View payButton, TextView price1
        , TextView price3, TextView price4, TextView savedText4
        , View secondPackage, View thirdPackage, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cbAlipay = cbAlipay;
        this.cbWechat = cbWechat;
        this.desc1 = desc1;
        this.desc3 = desc3;
        this.desc4 = desc4;
        this.firstPackage = firstPackage;
        this.functionPager = functionPager;
        this.ivAvatar = ivAvatar;
        this.loginButton = loginButton;
        this.originalPrice1 = originalPrice1;
        this.originalPrice3 = originalPrice3;
        this.originalPrice4 = originalPrice4;
        this.payButton = payButton;
        this.price1 = price1;
        this.price3 = price3;
        this.price4 = price4;
        this.savedText4 = savedText4;
        this.secondPackage = secondPackage;
        this.thirdPackage = thirdPackage;
        this.tvNickname = tvNickname;
    }

    /**
     * Inflates with no parent, no attach and no binding component, so the returned root is
     * detached and the caller must place it.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // The type argument fixes the result type, so the caller gets an ActivityVipBinding
        // without casting.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, null);
    }
}
