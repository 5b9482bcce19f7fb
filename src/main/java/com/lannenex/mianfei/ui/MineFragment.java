/*
 * Shows the mine screen bound to MineFragmentViewModel and hosts a feed ad in the binding's
 * frameLayout. Each onResume destroys any previous FeedAdHelper and loads a new one, so every
 * resume reloads the ad. onDestroy releases the last helper.
 */
package com.lannenex.mianfei.ui;

import android.view.View;

import app.feedad.FeedAdHelper;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.FragmentMineBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;

public class MineFragment extends MvvmFragment {

    public FeedAdHelper feedAd;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel(MineFragmentViewModel.class);
    }

    @Override
    public void initData() {

    }

    /**
     * Replaces the view model's default version text "1.0" with "v1.0".
     */
    @Override
    public void initView(View rootView) {
        ((MineFragmentViewModel) getViewModel()).versionText.setValue("v1.0");

    }


    @Override
    public void onResume() {
        super.onResume();
        //加载feed广告
        if (feedAd != null) {
            // The old ad is destroyed before a new helper replaces it, so only one helper is held
            // at a time.
            feedAd.destroyAd();
            feedAd = null;
        }
        // requireActivity is valid here because onResume runs only while the fragment is attached.
        feedAd = new FeedAdHelper(requireActivity());
        feedAd.loadAd(((FragmentMineBinding) binding).frameLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAd != null) {
            feedAd.destroyAd();
        }
    }
}
