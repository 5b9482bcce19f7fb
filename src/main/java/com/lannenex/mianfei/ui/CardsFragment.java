package com.lannenex.mianfei.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.FragmentCardsBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;

import app.feedad.FeedAdHelper;

/**
 * Opens the card list for the type the view model emits and shows a feed ad.
 */
public class CardsFragment extends MvvmFragment {

    public FeedAdHelper feedAdHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cards;
    }

    @Override
    public int getBindingVariable() {
        return 6;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(CardsFragmentViewModel.class);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void initView(View view) {
        CardsFragmentViewModel cardsViewModel = (CardsFragmentViewModel) provideViewModel(CardsFragmentViewModel.class);
        // Observed with the fragment's view as owner, so it ends with the view.
        cardsViewModel.typeLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each type a tile sets opens the card list for that type once; the handled type is
                // cleared, so a recreated view does not open it again.
                if (o == null) {
                    return;
                }
                int type = (int) o;
                getActivity().startActivity(new Intent(getActivity(), CardListActivity.class).putExtra("type", type));
                cardsViewModel.typeLiveData.setValue(null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Destroys the previous ad before loading, so repeated resumes do not pile up ads.
        if (feedAdHelper != null) {
            feedAdHelper.destroyAd();
            feedAdHelper = null;
        }

        feedAdHelper = new FeedAdHelper(requireActivity());
        feedAdHelper.loadAd(((FragmentCardsBinding) binding).fragmentContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAdHelper != null) {
            feedAdHelper.destroyAd();
        }
    }
}
