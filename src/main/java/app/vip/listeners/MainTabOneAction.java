/*
 * Binding action that writes 1 into the main view model's tabSelection; the sibling actions write
 * 2 and 3 the same way.
 */
package app.vip.listeners;

import com.lannenex.mianfei.ui.MainActivityViewModel;

import app.mvvm.base.binding.action.ActionCallback;

public final class MainTabOneAction implements ActionCallback {
    public final MainActivityViewModel viewModel;

    public MainTabOneAction(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.tabSelection.setValue(1);
    }
}
