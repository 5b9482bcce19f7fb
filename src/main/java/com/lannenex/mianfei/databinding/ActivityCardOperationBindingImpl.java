/*
 * Builds the card operation binding from ten view slots collected by mapBindings. The private
 * constructor hands eight of those slots to the base class and keeps the root layout and back
 * button itself. State lives in mDirtyFlags: bit 0x1 marks a new view model and bit 0x2 a full
 * refresh. setVariable and invalidateAll set bits and ask for a rebind, and executeBindings later
 * reads and clears them. The view model's back command is the only value bound.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.mianfei.R;
import common.mvvm.base.binding.command.BindingCommand;
import common.ui.binding.adapter.BindingCommandAdapter;

/**
 * Binding for the card operation screen: it holds the view model and wires its back command onto
 * the back button.
 */
public class ActivityCardOperationBindingImpl extends ActivityCardOperationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps a layout view id to its slot in the bindings array. Slots 0 and 1 are left out
        // because the root layout and back button are reached without an id.
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_type_name, 5);
        sViewsWithIds.put(R.id.edit_button, 6);
        sViewsWithIds.put(R.id.details_button, 7);
        sViewsWithIds.put(R.id.tv_card_name, 8);
        sViewsWithIds.put(R.id.delete_button, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View backButton;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityCardOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one more than the highest slot in sViewsWithIds, which is 9. Adding a view id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityCardOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The casts take slots by index, so each cast type must match the view in that slot
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view by index.
        this.rootLayout.setTag(null);
        this.backButton = (android.view.View) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the back command is bound even if setVariable is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x2 alone still passes the 0x3 mask in
                // executeBindings, so everything is rebound.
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
        // Only variable id 5 is accepted; any other id returns false and leaves the view model
        // unchanged. Passing null clears the view model, and the next pass hands a null command to
        // the back button.
        if (5 == variableId) {
            this.mViewModel = (com.lannenex.mianfei.ui.CardOperationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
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
            // Flags are copied and cleared under the lock. A setVariable that races this call then
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lannenex.mianfei.ui.CardOperationViewModel viewModel = mViewModel;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;

        // Example: after setVariable the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the command
        // is read. With a null view model the command stays null, yet bindCommand below still runs
        // and receives that null.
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
