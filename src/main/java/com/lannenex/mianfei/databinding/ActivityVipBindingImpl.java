/*
 * Resolves the activity_vip layout into 22 slots, keeps slot 0 as rootLayout and passes the other
 * 21 to ActivityVipBinding in its parameter order. With no variables or observed fields, the
 * binding state is a single bit, 0x1, which invalidateAll sets and executeBindings clears.
 * hasPendingBindings therefore only reports whether a refresh was requested since the last pass.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.mianfei.R;

/**
 * Binding for the VIP screen. It holds views only; the screen sets them up.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Every non-root view is found by id. For example, R.id.cb_alipay maps to slot 20, which the
     * constructor passes second as cbAlipay, while cb_wechat in slot 19 goes third.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root. Ids fill the others.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.function_pager, 5);
        sViewsWithIds.put(R.id.first_package, 6);
        sViewsWithIds.put(R.id.desc1, 7);
        sViewsWithIds.put(R.id.price1, 8);
        sViewsWithIds.put(R.id.original_price1, 9);
        sViewsWithIds.put(R.id.second_package, 10);
        sViewsWithIds.put(R.id.desc4, 11);
        sViewsWithIds.put(R.id.price4, 12);
        sViewsWithIds.put(R.id.original_price4, 13);
        sViewsWithIds.put(R.id.saved_text4, 14);
        sViewsWithIds.put(R.id.third_package, 15);
        sViewsWithIds.put(R.id.desc3, 16);
        sViewsWithIds.put(R.id.price3, 17);
        sViewsWithIds.put(R.id.original_price3, 18);
        sViewsWithIds.put(R.id.cb_wechat, 19);
        sViewsWithIds.put(R.id.cb_alipay, 20);
        sViewsWithIds.put(R.id.pay_button, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the inflated views. The three package slots are cast to LinearLayout
        // even though the parent stores them as View, and a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Called last; it replaces the -1 start value with 0x1, so a pass is pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next pass, false after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is taken as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing outside invalidateAll can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
