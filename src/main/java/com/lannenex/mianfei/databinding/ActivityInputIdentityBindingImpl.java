/*
 * Maps the identity input layout into nine slots and binds one value, the view model's back
 * command, onto the back button. The base class gets slots 2 to 8 as the title bar, title text,
 * clear icon, content area, the two text inputs and confirm text. The root and back button stay
 * here. Binding state sits in mDirtyFlags: 0x1 after setVariable, 0x2 after invalidateAll, and
 * executeBindings consumes both.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.mianfei.R;
import common.mvvm.base.binding.command.BindingCommand;
import common.ui.binding.adapter.BindingCommandAdapter;

/**
 * Binding for the identity input screen. The back command is wired onto the back button.
 */
public class ActivityInputIdentityBindingImpl extends ActivityInputIdentityBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1, the root and back button, are taken by index, so they have no id entries
        // here.
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_number, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View backButton;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityInputIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root and back button plus the seven ids, the highest being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityInputIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 5, the content area,
        // comes first and slot 4, the clear icon, is fourth. Changing the layout ids means
        // updating both sViewsWithIds and these indexes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.view.View) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests finds backButton in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 9 stores the view model. Other ids return false so the caller can tell
        // the variable does not belong to this layout.
        if (9 == variableId) {
            this.mViewModel = (com.lannenex.mianfei.ui.InputIdentityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count given to the base
        // class is 0. View model changes reach the view only through setVariable or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lannenex.mianfei.ui.InputIdentityViewModel viewModel = mViewModel;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;

        // Example: after setVariable the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the back
        // command is read and bound. A snapshot of 0 skips both steps.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelBackCommand = viewModel.backCommand;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommandAdapter.INSTANCE.bindCommand(backButton, viewModelBackCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
