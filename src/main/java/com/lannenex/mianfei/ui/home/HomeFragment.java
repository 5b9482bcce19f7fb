/*
 * Shows two icons on the home screen, loads a feed ad into frameLayout and opens a VideoAdDialog
 * whenever the view model's status LiveData gets a value. A tap on either icon posts 0 or 1 to
 * status, chosen from the toggled flag, and the observer set up in initView turns each posted
 * value into one dialog. A tap on firstIcon also flips toggled and swaps the two icon images
 * through updateIcons. The feed ad is rebuilt on every onResume and released in onDestroy.
 */
package com.lannenex.mianfei.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.FragmentHomeBinding;
import com.calsalix.basemvvm.base.MvvmFragment;

import app.feedad.FeedAdHelper;
import app.dialog.VideoAdDialog;

import java.util.ArrayList;

public class HomeFragment extends MvvmFragment<FragmentHomeBinding, HomeFragmentViewModel> {
    /**
     * Replaced on each resume, so the fragment holds one FeedAdHelper at a time.
     */
    public FeedAdHelper feedAd;

    /**
     * Decides which value each icon posts and which image each icon shows; only firstIcon flips
     * it.
     */
    public boolean toggled = false;

    public HomeFragment() {
        new ArrayList<>();
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initParam() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // Every value posted to status opens a new VideoAdDialog with that value; the observer is
        // tied to the fragment's view, so a recreated view does not add a second one.
        getViewModel().status.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A handled value is cleared, so a recreated view opens no dialog by itself.
                if (integer == null) {
                    return;
                }
                new VideoAdDialog(getActivity(), integer);
                getViewModel().status.setValue(null);
            }
        });
        binding.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with toggled false, a tap posts 0, toggled becomes true and firstIcon
                // switches to the bus image.
                if (!toggled) {
                    getViewModel().status.setValue(0);
                } else {
                    getViewModel().status.setValue(1);
                }
                toggled = !toggled;
                updateIcons();
            }
        });

        binding.secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the opposite of what firstIcon would post in the same state, and leaves
                // toggled and the images unchanged.
                if (!toggled) {
                    getViewModel().status.setValue(1);
                } else {
                    getViewModel().status.setValue(0);
                }
            }
        });

        // Sets the starting images from toggled, which is false at first: door on firstIcon, bus
        // on secondIcon.
        updateIcons();
    }
    /**
     * The two icons always get opposite drawables, so they trade images each time toggled flips.
     */
    public final void updateIcons() {
        // 根据 toggled 的状态更新图标
        binding.firstIcon.setImageResource(toggled ? R.drawable.ic_home_bus : R.drawable.ic_home_door);
        binding.secondIcon.setImageResource(toggled ?  R.drawable.ic_home_door:R.drawable.ic_home_bus);
    }
    @Override
    public HomeFragmentViewModel getViewModel() {
        return obtainViewModel(HomeFragmentViewModel.class);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // feedAd stays null until the first onResume, so the check covers a fragment destroyed
        // before it ever resumed.
        if (feedAd != null) {
            feedAd.destroyAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad from the previous resume is destroyed first, so each resume loads into
        // frameLayout with a fresh FeedAdHelper.
        if (feedAd != null) {
            feedAd.destroyAd();
            feedAd = null;
        }
        feedAd = new FeedAdHelper(requireActivity());
        feedAd.loadAd(binding.frameLayout);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
