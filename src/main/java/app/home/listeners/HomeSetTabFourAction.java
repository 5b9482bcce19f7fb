package app.home.listeners;

import com.lannenex.mianfei.ui.home.HomeFragmentViewModel;

import app.mvvm.base.binding.action.ActionCallback;

public final class HomeSetTabFourAction implements ActionCallback {
    public final HomeFragmentViewModel viewModel;

    public HomeSetTabFourAction(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Selects tab 4 through the home view model, so observers of tabSelection switch the
        // visible page.
        viewModel.tabSelection.setValue(4);
    }
}
