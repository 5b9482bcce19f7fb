/*
 * Binds the main screen's four-tab bar to its view model. The view model supplies four click
 * commands and tabSelection, a LiveData whose value picks the selected tab. executeBindings places
 * each command on its tab container and marks the icon and label of the matching tab as selected.
 * Three bits in mDirtyFlags decide what is redone: 0x1 when the observed LiveData changes through
 * onFieldChange, 0x2 when setVariable replaces the view model, and 0x4 after invalidateAll.
 * Commands are rebound only for 0x2 or 0x4, while selection state is refreshed for any bit.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lannenex.mianfei.R;
import common.mvvm.base.binding.command.BindingCommand;
import common.ui.binding.adapter.BindingCommandAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding  {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 and 14 are the content frame and llContent. Slots 0 through 12 are the root
        // and the tab views taken by index.
        sViewsWithIds.put(R.id.fl_content, 13);
        sViewsWithIds.put(R.id.llContent, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout firstTab;
    @NonNull
    public final android.widget.RelativeLayout fourthTab;
    @NonNull
    public final android.widget.ImageView fourthTabIcon;
    @NonNull
    public final android.widget.TextView fourthTabText;
    @NonNull
    public final android.widget.ImageView firstTabIcon;
    @NonNull
    public final android.widget.TextView firstTabText;
    @NonNull
    public final android.widget.ImageView secondTabIcon;
    @NonNull
    public final android.widget.TextView secondTabText;
    @NonNull
    public final android.widget.ImageView thirdTabIcon;
    @NonNull
    public final android.widget.TextView thirdTabText;
    // dirty flag
    public long mDirtyFlags = -1L;


    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 12 found by index and 13 and 14 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, used for tabSelection. Slots 7 and 4
        // become the base class's thirdTab and secondTab.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // These two are base class fields stored during the super call, so their tags can only be
        // cleared after it.
        this.thirdTab.setTag(null);
        this.secondTab.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots come in groups of three per tab, container then icon then label: the first tab
        // uses 1 to 3, the second 4 to 6, the third 7 to 9 and the fourth 10 to 12.
        this.firstTab = (android.widget.RelativeLayout) bindings[1];
        this.firstTab.setTag(null);
        this.fourthTab = (android.widget.RelativeLayout) bindings[10];
        this.fourthTab.setTag(null);
        this.fourthTabIcon = (android.widget.ImageView) bindings[11];
        this.fourthTabIcon.setTag(null);
        this.fourthTabText = (android.widget.TextView) bindings[12];
        this.fourthTabText.setTag(null);
        this.firstTabIcon = (android.widget.ImageView) bindings[2];
        this.firstTabIcon.setTag(null);
        this.firstTabText = (android.widget.TextView) bindings[3];
        this.firstTabText.setTag(null);
        this.secondTabIcon = (android.widget.ImageView) bindings[5];
        this.secondTabIcon.setTag(null);
        this.secondTabText = (android.widget.TextView) bindings[6];
        this.secondTabText.setTag(null);
        this.thirdTabIcon = (android.widget.ImageView) bindings[8];
        this.thirdTabIcon.setTag(null);
        this.thirdTabText = (android.widget.TextView) bindings[9];
        this.thirdTabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 masks in executeBindings, so commands and
                // selection are all redone.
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
        // Only id 11 sets the view model. Its 0x2 bit makes the next pass rebind the commands and
        // re-register the LiveData.
        if (11 == variableId) {
            this.mViewModel = (com.lannenex.mianfei.ui.MainActivityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tabSelection LiveData registered in executeBindings. There is no
        // other slot because the field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTabIndex(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedTabIndex(int fieldId) {
        // A LiveData update reports field id 0. Returning true tells the base class to schedule a
        // rebind, and the 0x1 bit limits that pass to selection state.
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
            // Snapshot and clear under the lock; bits set while this pass runs remain for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lannenex.mianfei.ui.MainActivityViewModel viewModel = mViewModel;
        // viewModel.tabSelection
        LiveData<Integer> viewModelSelectedTabIndex = null;
        // viewModel.tabSelection.getValue()
        Integer viewModelSelectedTabIndexGetValue = null;
        BindingCommand viewModelFirstTabCommand = null;
        BindingCommand viewModelSecondTabCommand = null;
        BindingCommand viewModelThirdTabCommand = null;
        BindingCommand viewModelFourthTabCommand = null;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        boolean thirdTabSelected = false;
        boolean fourthTabSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are fetched only when the view model changed or a full refresh is pending.
            // On a LiveData-only change, 0x1, they stay null but go unused, because the 0x6 check
            // below also fails.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelThirdTabCommand = viewModel.thirdTabCommand;
                viewModelFirstTabCommand = viewModel.firstTabCommand;
                viewModelFourthTabCommand = viewModel.fourthTabCommand;
                viewModelSecondTabCommand = viewModel.secondTabCommand;
            }
            // tabSelection is read on every pass inside the 0x7 check, not only when the view
            // model changed, so the latest value is always used.
            if (viewModel != null) {
                viewModelSelectedTabIndex = viewModel.tabSelection;
            }
            // Observes this LiveData in slot 0 and drops the observer on any earlier instance;
            // with null the slot is left unobserved. LiveData values are observed only once a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelSelectedTabIndex);
            if (viewModelSelectedTabIndex != null) {
                viewModelSelectedTabIndexGetValue = viewModelSelectedTabIndex.getValue();
            }
            // a missing value counts as tab 0
            int selectedTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexGetValue);
            // Example: value 2 makes thirdTabSelected true and the other three false. A value
            // outside 0 to 3, such as 5, leaves all four false, so no tab is marked selected.
            fourthTabSelected = selectedTabIndex == 3;
            secondTabSelected = selectedTabIndex == 1;
            thirdTabSelected = selectedTabIndex == 2;
            firstTabSelected = selectedTabIndex == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each container gets its own command; with a null view model all four receive null.
            BindingCommandAdapter.INSTANCE.bindCommand(this.thirdTab, viewModelThirdTabCommand, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.secondTab, viewModelSecondTabCommand, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.firstTab, viewModelFirstTabCommand, false);
            BindingCommandAdapter.INSTANCE.bindCommand(this.fourthTab, viewModelFourthTabCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A tab's icon and label always get the same selected value, and at most one tab is
            // selected at a time.
            this.fourthTabIcon.setSelected(fourthTabSelected);
            this.fourthTabText.setSelected(fourthTabSelected);
            this.firstTabIcon.setSelected(firstTabSelected);
            this.firstTabText.setSelected(firstTabSelected);
            this.secondTabIcon.setSelected(secondTabSelected);
            this.secondTabText.setSelected(secondTabSelected);
            this.thirdTabIcon.setSelected(thirdTabSelected);
            this.thirdTabText.setSelected(thirdTabSelected);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTabIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
