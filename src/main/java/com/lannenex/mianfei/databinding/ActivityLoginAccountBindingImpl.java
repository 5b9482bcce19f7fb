/*
 * Maps the account login layout into seventeen slots, passes sixteen of them to the base class and
 * keeps only the root here. No view model values are bound, and executeBindings only clears
 * mDirtyFlags, so this binding never writes to these views itself. The single flag, 0x1, just
 * records that a refresh was requested.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lannenex.mianfei.R;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every view but the root has an id here, so slots 1 to 16 are all found by id and only
        // slot 0 is taken by index.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_account, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.img_account_clear, 5);
        sViewsWithIds.put(R.id.et_username, 6);
        sViewsWithIds.put(R.id.img_password_clear, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.ll_wechat, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.iv_check, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.tv_account_title, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.tv_privacy, 15);
        sViewsWithIds.put(R.id.tv_wechat, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16. Adding a view to sViewsWithIds needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, which differs from slot order: slot
        // 3 comes first and slot 1 is eighth. Each cast type must match the view in that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root as the binding's own view before the first refresh is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x1, the only flag this binding has, since there is no view model bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass. It keeps hasPendingBindings from reporting
        // work after invalidateAll has been handled.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
