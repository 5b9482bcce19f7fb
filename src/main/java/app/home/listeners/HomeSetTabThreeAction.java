package app.home.listeners;

import com.lannenex.mianfei.ui.home.HomeFragmentViewModel;

import app.mvvm.base.binding.action.ActionCallback;

public final class HomeSetTabThreeAction implements ActionCallback {
    public final HomeFragmentViewModel viewModel;

    public HomeSetTabThreeAction(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Posts 3 to the home view model's status; HomeFragment's observer then opens the
        // page for that card type.
        viewModel.status.setValue(3);
    }
}
