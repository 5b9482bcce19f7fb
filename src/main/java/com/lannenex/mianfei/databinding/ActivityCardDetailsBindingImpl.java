/*
 * Creates the card details binding over a seven-slot array from mapBindings: slots 2 to 6 go to
 * the base class, while the root and the tagged back view stay here. Setting the view model or
 * invalidating marks dirty bits. Each executeBindings pass clears them and, if any was set, binds
 * the back command.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.mianfei.R;

import common.mvvm.base.binding.command.BindingCommand;
import common.ui.binding.adapter.BindingCommandAdapter;

/**
 * Binding for the card details screen. Its back view is bound to the view model's back command.
 */
public class ActivityCardDetailsBindingImpl extends ActivityCardDetailsBinding {

    /**
     * Slot numbers here must match the indexes the private constructor reads from bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 is tagged binding_1; ids fill the others.
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.copy_name_button, 3);
        sViewsWithIds.put(R.id.number_view, 4);
        sViewsWithIds.put(R.id.copy_number_button, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the back view and the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, so onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags move from -1L, with all bits set, to just 0x2.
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
        // Only id 2 is accepted here, and the caller gets false for any other id.
        // notifyPropertyChanged(2) tells listeners of the @Bindable field.
        if (2 == variableId) {
            this.mViewModel = (com.lannenex.mianfei.ui.CardDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before binding lets a setVariable on another thread during the pass mark a
            // new rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lannenex.mianfei.ui.CardDetailsViewModel viewModel = mViewModel;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelBackCommand = viewModel.backCommand;
        }

        // A null view model binds null, which leaves the views' own listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the back view is bound
            // even before any view model is set, with a null command.
            BindingCommandAdapter.INSTANCE.bindCommand(this.backButton, viewModelBackCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
