/*
 * Puts the inflated layout's views into fields, then on each rebind reads the view model as the
 * dirty flags direct. A new view model or a full invalidate rebinds the four click commands and
 * the version text, while a change of the observed versionText LiveData only resets the text.
 * invalidateAll, setVariable and onChangeViewModelVersionText set bits in one flag word under the
 * instance lock, and executeBindings takes and clears that word in a single locked step before it
 * touches any view.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lannenex.mianfei.R;

import common.mvvm.base.binding.command.BindingCommand;
import common.ui.binding.adapter.BindingCommandAdapter;

/**
 * Binding for the mine tab. It shows the view model's version text and binds the four
 * items to its loaders.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 through 5 are tagged binding_N; ids fill the others.
        sViewsWithIds.put(R.id.frame_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View suggestionItem;
    @NonNull
    public final android.view.View agreementItem;
    @NonNull
    public final android.view.View privacyItem;
    @NonNull
    public final android.view.View updateItem;
    @NonNull
    public final android.widget.TextView versionView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five tagged views and the frame layout found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the versionText LiveData observed for text updates.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in its field.
        this.rootLayout.setTag(null);
        this.suggestionItem = (android.view.View) bindings[1];
        this.suggestionItem.setTag(null);
        this.agreementItem = (android.view.View) bindings[2];
        this.agreementItem.setTag(null);
        this.privacyItem = (android.view.View) bindings[3];
        this.privacyItem.setTag(null);
        this.updateItem = (android.view.View) bindings[4];
        this.updateItem.setTag(null);
        this.versionView = (android.widget.TextView) bindings[5];
        this.versionView.setTag(null);
        setRootTag(root);
        // The first pass must bind everything, so the constructor ends by marking the binding
        // fully dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and the 0x7 checks in executeBindings, so commands
                // and text are all bound.
                mDirtyFlags = 0x4L;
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
        // Only id 12 stores the view model; any other id returns false so the caller can tell the
        // variable was not taken.
        if (12 == variableId) {
            this.mViewModel = (com.lannenex.mianfei.ui.MineFragmentViewModel) variable;
            synchronized(this) {
                // 0x2 makes the next pass fetch the commands again and move the LiveData
                // registration to the new view model.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the versionText LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelVersionText(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports; returning true asks the
     * base class for a rebind, and flag 0x1 limits it to the text.
     */
    public final boolean onChangeViewModelVersionText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so flags set while this pass runs are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lannenex.mianfei.ui.MineFragmentViewModel viewModel = mViewModel;
        // viewModel.suggestionCommand
        BindingCommand viewModelSuggestionCommand = null;
        // viewModel.agreementCommand
        BindingCommand viewModelAgreementCommand = null;
        // viewModel.privacyCommand
        BindingCommand viewModelPrivacyCommand = null;
        // viewModel.checkUpdateCommand
        BindingCommand viewModelCheckUpdateCommand = null;
        // viewModel.versionText
        LiveData<String> viewModelVersionText = null;
        // viewModel.versionText.getValue()
        String viewModelVersionTextGetValue = null;

        // Example: a versionText change alone gives flags 0x1, which passes this check but not the
        // 0x6 ones, so only the text is read and set.
        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are read only when the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelSuggestionCommand = viewModel.suggestionCommand;
                viewModelAgreementCommand = viewModel.agreementCommand;
                viewModelPrivacyCommand = viewModel.privacyCommand;
                viewModelCheckUpdateCommand = viewModel.checkUpdateCommand;
            }
            if (viewModel != null) {
                viewModelVersionText = viewModel.versionText;
            }
            // Runs on every pass so local field 0 follows the view model now held, with null when
            // there is none.
            updateLiveDataRegistration(0, viewModelVersionText);
            if (viewModelVersionText != null) {
                viewModelVersionTextGetValue = viewModelVersionText.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the commands stay null and bindCommand returns early, so each
            // item keeps the click listener it already had.
            BindingCommandAdapter.INSTANCE.bindCommand(this.suggestionItem, viewModelSuggestionCommand, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.agreementItem, viewModelAgreementCommand, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.privacyItem, viewModelPrivacyCommand, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.updateItem, viewModelCheckUpdateCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text becomes null when there is no view model, no LiveData or no value yet.
            this.versionView.setText(viewModelVersionTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.versionText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
