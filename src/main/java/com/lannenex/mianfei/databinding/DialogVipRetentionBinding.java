/*
 * Holds six view references for the dialog_vip_retention layout, set once in the constructor, and
 * offers inflate, which builds that layout and returns its binding; finding the views is left to a
 * subclass.
 */
package com.lannenex.mianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.R;

public abstract class DialogVipRetentionBinding extends ViewDataBinding {
    @NonNull
    public final View activateButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceYuan;
    @NonNull
    public final TextView tvSaved;

    /**
     * Views are stored as given, with no null checks.
     */
    public DialogVipRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View activateButton, View closeButton, TextView tvDiscount
        , TextView tvPrice, TextView tvPriceYuan, TextView tvSaved) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.closeButton = closeButton;
        this.tvDiscount = tvDiscount;
        this.tvPrice = tvPrice;
        this.tvPriceYuan = tvPriceYuan;
        this.tvSaved = tvSaved;
    }

    /**
     * No parent, no attach and no binding component: the returned root is detached, so the caller
     * must place it.
     */
    @NonNull
    public static DialogVipRetentionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogVipRetentionBinding>inflateInternal(inflater, R.layout.dialog_vip_retention, null, false, null);
    }
}
