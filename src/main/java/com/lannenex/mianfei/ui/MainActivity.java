/*
 * Hosts four tab fragments in the llContent container and switches between them by hiding and
 * showing, driven by the view model's tabSelection LiveData. Each fragment is created on first use
 * and added with its simple class name as tag, and initView looks fragments up by that same tag to
 * pick up the ones the fragment manager restored after recreation. When the member status is not
 * "1", tab changes may also show a video ad, spaced out by lastAdTime. EventBus is registered in
 * initView and unregistered in onDestroy, which brackets the two subscriber methods.
 */
package com.lannenex.mianfei.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.common.ui.util.UiUtils;
import app.feedad.VideoAdLoader;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.EB_BackToFront;
import com.lannenex.mianfei.bean.EB_ClickEvent;
import com.lannenex.mianfei.databinding.ActivityMainBinding;
import com.lannenex.mianfei.ui.home.HomeFragment;
import com.calsalix.basemvvm.base.MvvmActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> {

    /**
     * Time of the last home-tab back press that showed the exit toast; starting at 0 makes the
     * first press always count as a first press.
     */
    public long backPressTime = 0l;
    /**
     * The fragment now shown; it stays null until the first tabSelection value is handled, and
     * that null is what selects the first-display branch in the observer.
     */
    public Fragment currentFragment = null;
    public FragmentManager fragmentManager;
    /**
     * Time of the last ad shown on a tab change; starting at 0 lets the first change show an ad.
     */
    public long lastAdTime = 0l;
    public HomeFragment homeFragment;
    public CardsFragment cardsFragment;
    public WriteFragment writeFragment;
    public MineFragment mineFragment;

    @Override
    public void initView() {
        // Registration here and unregistration in onDestroy mean the two onEventMainThread
        // subscribers receive events only while the activity exists.
        EventBus.getDefault().register(this);
        MyApplication.getUserInfo().getTodayCorrectAdCount();
        System.out.println("onCreate=============");

        fragmentManager = getSupportFragmentManager();
        // A recreated activity takes back the tabs the fragment manager restored.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getSimpleName());
        cardsFragment = (CardsFragment) fragmentManager.findFragmentByTag(CardsFragment.class.getSimpleName());
        writeFragment = (WriteFragment) fragmentManager.findFragmentByTag(WriteFragment.class.getSimpleName());
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag(MineFragment.class.getSimpleName());
        // tabSelection starts at 0, so once the activity is started the observer fires with 0 and
        // shows the home tab; later values 0 to 3 pick home, cards, write or mine.
        getViewModel().tabSelection.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tab) {
                Fragment targetFragment = null;

                switch (tab) {
                    case 0:
                        if (homeFragment == null) {
                            homeFragment = new HomeFragment();
                        }
                        targetFragment = homeFragment;
                        break;
                    case 1:
                        if (cardsFragment == null) {
                            cardsFragment = new CardsFragment();
                        }
                        targetFragment = cardsFragment;
                        break;
                    case 2:
                        if (writeFragment == null) {
                            writeFragment = new WriteFragment();
                        }
                        targetFragment = writeFragment;
                        break;
                    case 3:
                        if (mineFragment == null) {
                            mineFragment = new MineFragment();
                        }
                        targetFragment = mineFragment;
                        break;
                }
                // For a real switch, the shown fragment is hidden and the target is shown if
                // already added, or else added under its class-name tag, so each tab keeps its
                // state instead of being replaced. Reselecting the current tab changes no
                // fragments.
                if (currentFragment != null && currentFragment != targetFragment) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (targetFragment.isAdded()) {
                        transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(currentFragment).add(R.id.llContent, targetFragment,
                                targetFragment.getClass().getSimpleName()).commitAllowingStateLoss();
                    }
                    currentFragment = targetFragment;
                } else if (currentFragment == null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // On first display every fragment the manager restored is hidden first, so
                    // restored tabs do not stay visible underneath the target.
                    for (Fragment restored : fragmentManager.getFragments()) {
                        transaction.hide(restored);
                    }
                    if (targetFragment.isAdded()) {
                        transaction.show(targetFragment).commit();
                    } else {
                        transaction.add(R.id.llContent,
                                targetFragment,
                                targetFragment.getClass().getSimpleName()).commit();
                    }
                    currentFragment = targetFragment;
                }

                // 非会员切换页面时展示广告，两次展示之间有最小间隔
                if (!"1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                    long currentTime = System.currentTimeMillis();
                    // Example: a change at 1000 ms sets lastAdTime; a change at 1300 ms (gap 300)
                    // shows nothing, while one at 1600 ms (gap 600) shows an ad and becomes the
                    // new lastAdTime.
                    if (currentTime - lastAdTime > 500) { // 500毫秒间隔
                        lastAdTime = currentTime;
                        VideoAdLoader ad = new VideoAdLoader(MainActivity.this);
                        ad.showAd();
                    }
                }
            }
        });


        // commit writes synchronously on the main thread every time the
        // view is set up.
        SharedPreferences.Editor editor = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        editor.putBoolean("agree", true);
        editor.commit();


    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, pairing with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_ClickEvent data) {
        // Only an event with both clickEvent and clickFromAdd set reaches handleAdClick; any other
        // combination is ignored.
        if (data.clickEvent) {
            if (data.clickFromAdd) {
                handleAdClick();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return 11;
    }

    @Override
    public MainActivityViewModel getViewModel() {
        return createViewModel(MainActivityViewModel.class);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 监听回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Off the home tab, back selects tab 0; setValue runs the observer on the main thread,
            // which switches to home, and the key is consumed.
            if (currentFragment != homeFragment) {
                getViewModel().tabSelection.setValue(0);
                return true;
            } else {
                // On home, a press more than 2000 ms after the recorded one shows a toast and
                // records the time, and a press within 2000 ms finishes. Example: toast at 10000
                // ms and a press at 11500 ms gives 1500, so the activity finishes; a press at
                // 12500 ms would toast again.
                if (System.currentTimeMillis() - backPressTime > 2000) {
                    backPressTime = System.currentTimeMillis();
                    UiUtils.showToast(MainActivity.this, "再点一次退出应用");
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront data) {
        if (data != null) {
            // launcherType 3 closes the activity and any other value shows a video ad; a null
            // event is ignored.
            if (data.launcherType == 3) {
                finish();
            } else {
                System.out.println("后台切换到前台展示插屏======");
                VideoAdLoader ad = new VideoAdLoader(this);
                ad.showAd();
            }
        }
    }
}
