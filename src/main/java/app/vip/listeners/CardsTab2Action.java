package app.vip.listeners;

import com.lannenex.mianfei.ui.CardsFragmentViewModel;

public final class CardsTab2Action implements g.r.a.c.b.a {
    public final CardsFragmentViewModel viewModel;

    public CardsTab2Action(CardsFragmentViewModel cardsFragmentViewModel) {
        this.viewModel = cardsFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.typeLiveData.setValue(2);
    }
}
