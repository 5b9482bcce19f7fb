/*
 * Binding action for the mine screen that, when invoked, posts one fixed "up to date" text into
 * the view model's toast message.
 */
package app.vip.listeners;

import com.lannenex.mianfei.ui.MineFragmentViewModel;

import app.mvvm.base.binding.action.ActionCallback;

public final class CheckUpdateAction implements ActionCallback {
    public final MineFragmentViewModel viewModel;

    public CheckUpdateAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.uiEvent.toastMessage.postValue("当前已为最新版本");
    }
}
