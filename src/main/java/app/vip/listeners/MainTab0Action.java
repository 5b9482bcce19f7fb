/*
 * Writes 0 to the main view model's tabSelection LiveData when the bound action fires, so
 * observers switch to the first tab. setValue must run on the main thread.
 */
package app.vip.listeners;

import com.lannenex.mianfei.ui.MainActivityViewModel;

import app.mvvm.base.binding.action.ActionCallback;

public final class MainTab0Action implements ActionCallback {
    public final MainActivityViewModel viewModel;

    public MainTab0Action(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.tabSelection.setValue(0);
    }
}
