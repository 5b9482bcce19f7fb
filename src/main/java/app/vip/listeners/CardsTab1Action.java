package app.vip.listeners;

import com.lannenex.mianfei.ui.CardsFragmentViewModel;

public final class CardsTab1Action implements g.r.a.c.b.a {
    public final CardsFragmentViewModel viewModel;

    public CardsTab1Action(CardsFragmentViewModel cardsFragmentViewModel) {
        this.viewModel = cardsFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.typeLiveData.setValue(1);
    }
}
