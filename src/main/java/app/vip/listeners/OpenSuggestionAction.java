/*
 * Binding action that asks the mine view model to start SuggestionActivity; the null bundle means
 * no extras reach the new screen.
 */
package app.vip.listeners;

import com.lannenex.mianfei.ui.MineFragmentViewModel;
import com.lannenex.mianfei.ui.mine.SuggestionActivity;

import app.mvvm.base.binding.action.ActionCallback;

public final class OpenSuggestionAction implements ActionCallback {
    public final MineFragmentViewModel viewModel;

    public OpenSuggestionAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(SuggestionActivity.class, null);
    }
}
