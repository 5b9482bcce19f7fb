package app.vip.listeners;

import com.lannenex.mianfei.ui.MainActivityViewModel;

public final class MainTab0Action implements g.r.a.c.b.a {
    public final MainActivityViewModel viewModel;

    public MainTab0Action(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.tabSelection.setValue(0);
    }
}
