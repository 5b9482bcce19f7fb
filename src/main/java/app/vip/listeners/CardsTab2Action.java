/*
 * Writes 2 to the cards view model's typeLiveData when the bound action fires, and its observers
 * react. As with LiveData's setValue in general, this must run on the main thread.
 */
package app.vip.listeners;

import com.lannenex.mianfei.ui.CardsFragmentViewModel;

import app.mvvm.base.binding.action.ActionCallback;

public final class CardsTab2Action implements ActionCallback {
    public final CardsFragmentViewModel viewModel;

    public CardsTab2Action(CardsFragmentViewModel cardsFragmentViewModel) {
        this.viewModel = cardsFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.typeLiveData.setValue(2);
    }
}
