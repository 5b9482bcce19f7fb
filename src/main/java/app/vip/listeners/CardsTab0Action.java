package app.vip.listeners;

import com.lannenex.mianfei.ui.CardsFragmentViewModel;

public final class CardsTab0Action implements g.r.a.c.b.a {
    public final CardsFragmentViewModel viewModel;

    public CardsTab0Action(CardsFragmentViewModel cardsFragmentViewModel) {
        this.viewModel = cardsFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.typeLiveData.setValue(0);
    }
}
