/*
 * Connects five tile views of a cards layout to five BindingCommand fields of
 * CardsFragmentViewModel. setVariable stores the model and raises bit 0x1, and invalidateAll
 * raises 0x2. executeBindings reads all five commands in one pass and hands each one to
 * BindingCommandAdapter with its tile. The tiles sit in tagged slots 1 to 5; the container in slot
 * 6 is found by id and passed to the parent.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.mianfei.R;

import common.mvvm.base.binding.command.BindingCommand;
import common.ui.binding.adapter.BindingCommandAdapter;

/**
 * Binding for the cards tab. Each of the five tiles opens the card list of its type.
 */
public class FragmentCardsBindingImpl extends FragmentCardsBinding {

    /**
     * R.id.fragment_container maps to slot 6, which the constructor casts to FrameLayout and
     * passes as fragmentContainer.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 through 5 are tagged binding_N; ids fill the others.
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView doorCardTile;
    @NonNull
    public final android.widget.TextView busCardTile;
    @NonNull
    public final android.widget.TextView bankCardTile;
    @NonNull
    public final android.widget.TextView creditCardTile;
    @NonNull
    public final android.widget.TextView idCardTile;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five tagged tiles and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 5 hold the tiles in the order door, bus, bank, credit, id; each tag is
        // cleared once its view is held.
        this.doorCardTile = (android.widget.TextView) bindings[1];
        this.doorCardTile.setTag(null);
        this.busCardTile = (android.widget.TextView) bindings[2];
        this.busCardTile.setTag(null);
        this.bankCardTile = (android.widget.TextView) bindings[3];
        this.bankCardTile.setTag(null);
        this.creditCardTile = (android.widget.TextView) bindings[4];
        this.creditCardTile.setTag(null);
        this.idCardTile = (android.widget.TextView) bindings[5];
        this.idCardTile.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Called last so the first pass sees every tile set; it replaces the -1 start value with
        // 0x2.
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
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled. Other ids return false without any change, and a value of another
        // type throws ClassCastException at the cast.
        if (6 == variableId) {
            this.mViewModel = (com.lannenex.mianfei.ui.CardsFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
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
            // Snapshot and clear under one lock, so a change during the pass sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lannenex.mianfei.ui.CardsFragmentViewModel viewModel = mViewModel;
        // viewModel.accessCardItem
        BindingCommand viewModelAccessCardItem = null;
        // viewModel.busCardItem
        BindingCommand viewModelBusCardItem = null;
        // viewModel.bankCardItem
        BindingCommand viewModelBankCardItem = null;
        // viewModel.creditCardItem
        BindingCommand viewModelCreditCardItem = null;
        // viewModel.identityCardItem
        BindingCommand viewModelIdentityCardItem = null;

        // All five commands are read from the same model, so a new model swaps every tile's
        // command together. Mask 0x3 lets either a new model or a full refresh through.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelAccessCardItem = viewModel.accessCardItem;
            viewModelBusCardItem = viewModel.busCardItem;
            viewModelBankCardItem = viewModel.bankCardItem;
            viewModelCreditCardItem = viewModel.creditCardItem;
            viewModelIdentityCardItem = viewModel.identityCardItem;
        }

        // A null view model binds null, which leaves the views' own listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // Tiles pair with commands by position, so doorCardTile gets accessCardItem and
            // idCardTile gets identityCardItem. Changing one side without the other would rebind
            // the wrong tile.
            BindingCommandAdapter.INSTANCE.bindCommand(this.doorCardTile, viewModelAccessCardItem, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.busCardTile, viewModelBusCardItem, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.bankCardTile, viewModelBankCardItem, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.creditCardTile, viewModelCreditCardItem, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.idCardTile, viewModelIdentityCardItem, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
