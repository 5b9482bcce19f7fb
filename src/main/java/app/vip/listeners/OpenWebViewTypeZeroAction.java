/*
 * Binding action that opens WebViewActivity through the mine view model, with a fresh Bundle
 * carrying an int "type" of 0.
 */
package app.vip.listeners;

import android.os.Bundle;

import com.lannenex.mianfei.ui.MineFragmentViewModel;
import com.lannenex.mianfei.ui.WebViewActivity;

import app.mvvm.base.binding.action.ActionCallback;

public final class OpenWebViewTypeZeroAction implements ActionCallback {
    public final MineFragmentViewModel viewModel;

    public OpenWebViewTypeZeroAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        Bundle bundle = new Bundle();
        // The one variant sends 1 under this same "type" key, so this value alone tells the two
        // launches apart.
        bundle.putInt("type", 0);
        viewModel.startActivity(WebViewActivity.class, bundle);
    }
}
