package app.home.listeners;

import com.lannenex.mianfei.ui.home.HomeFragmentViewModel;

import app.mvvm.base.binding.action.ActionCallback;

public final class HomeSetTabTwoAction implements ActionCallback {
    public final HomeFragmentViewModel viewModel;

    public HomeSetTabTwoAction(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Selects tab 2 through the home view model, so observers of tabSelection switch the
        // visible page.
        viewModel.tabSelection.setValue(2);
    }
}
