package app.vip.listeners;

import com.lannenex.mianfei.ui.CardsFragmentViewModel;

public final class CardsTab4Action implements g.r.a.c.b.a {
    public final CardsFragmentViewModel viewModel;

    public CardsTab4Action(CardsFragmentViewModel cardsFragmentViewModel) {
        this.viewModel = cardsFragmentViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.typeLiveData.setValue(4);
    }
}
