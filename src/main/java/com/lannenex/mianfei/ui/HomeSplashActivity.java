/*
 * Runs the launch screen: progressRunnable moves a progress bar one step every 30 ms and, while
 * screen ads are allowed and the ad SDK is ready, loads up to maxCount full-screen splash ads.
 * After the last ad or the full bar, it opens MainActivity or posts EB_BackToFront and finishes.
 * onCreate picks the start path: a brought-to-front intent or a non-zero launcherType starts the
 * loop at once with one ad allowed; the normal path asks for the OAID first, and login and user
 * fetch then start the loop. advanceSplash is the shared step after each ad closes or fails. The
 * loop and the ad callbacks share the flags mHasLoaded, isShowAd, maxCount, retryCount and goMain.
 */
package com.lannenex.mianfei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.EB_BackToFront;
import com.lannenex.mianfei.bean.LoginInfo;
import com.lannenex.mianfei.bean.MyAppServerConfigInfo;
import com.lannenex.mianfei.bean.UserInfo;
import com.calsalix.lib_trackx.AdChannel;
import com.calsalix.lib_trackx.TrackManager;

import lib.http.core.api.ApiClient;
import app.common.ui.util.UiUtils;
import app.nfccard.GsonProvider;
import app.helper.device.permission.PermissionUtils;
import app.feedad.SplashClickEyeAnimator;
import app.nfc.core.ad.SplashAdCardManager;
import app.feedad.SplashAdConfig;
import app.vip.listeners.HomeOaidListener;
import app.vip.listeners.SplashAdListener;
import app.vip.listeners.TrackConfigListener;
import network.callback.ResultCallback;
import network.api.PrimaryApi;
import network.api.SecondaryApi;
import app.nfccard.AdConfigUtils;

import app.util.AdEventReporter;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String TAG = "Keyboard_" + HomeSplashActivity.class.getSimpleName();
    public FrameLayout splashContainer;

    public TTAdNative mTTAdNative;

    public CSJSplashAd splashAd;
    public CSJSplashAd.SplashClickEyeListener splashClickEyeListener;
    public SplashAdConfig clickEyeManager;

    /**
     * True from the start of an ad load until advanceSplash clears it; while true, the loop starts
     * no new load and the bar only climbs to a cap.
     */
    public boolean mHasLoaded = false;
    /**
     * Set when an ad is shown; the loop stops reposting itself while it is true, and advanceSplash
     * clears it to restart the loop for the next ad.
     */
    public boolean isShowAd = false;
    /**
     * Number of ad rounds left; advanceSplash lowers it by one per round and leaves the screen
     * once it drops below 1. onCreate sets it to 1 on the two fast start paths.
     */
    public int maxCount = 2;

    public MyAppServerConfigInfo config;
    public ProgressBar progressbar;
    /**
     * Read from the "launcherType" extra; a non-zero value makes the exit post EB_BackToFront and
     * finish instead of opening MainActivity.
     */
    public int launcherType = 0;

    /**
     * Turns debug mode off and starts TrackManager on the application context, with a
     * TrackConfigListener that holds this activity.
     */
    public static void initTrackManager(HomeSplashActivity activity) {
        TrackManager.getInstance().setDebugMode(false);
        TrackManager.getInstance().init(MyApplication.getInstance(),
                AdChannel.XIAOMI,
                new
                        TrackConfigListener(activity));
    }

    /**
     * One 30 ms tick of the splash loop; while isShowAd is false each tick posts the next, so the
     * loop runs until an ad shows or the bar reaches 100.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // A splash that was left stops its loop, so it starts no screen after it is gone.
            if (isDestroyed()) {
                return;
            }
            // With no load pending, the bar gains 1 per tick, so 0 to 100 takes about 100 ticks
            // (about 3 s). Once a load is pending it climbs only to 30 when maxCount is 2 or to 90
            // when it is 1, then holds there until the ad is shown or advanceSplash clears
            // mHasLoaded.
            if (progressbar.getProgress() != 100) {
                //加载进度
                if (!mHasLoaded) {
                    progressbar.setProgress(progressbar.getProgress() + 1);
                } else {
                    if (progressbar.getProgress() < 30 && maxCount == 2) {
                        progressbar.setProgress(progressbar.getProgress() + 1);
                    } else if (progressbar.getProgress() < 90 && maxCount == 1) {
                        progressbar.setProgress(progressbar.getProgress() + 1);
                    }
                }
                // When ads are allowed this starts the load on the first tick; loadSplashAd sets
                // mHasLoaded at once, so later ticks don't start a second request.
                if (config != null && config.canShowScreenAD()) {
                    //直接显示广告
                    if (TTAdSdk.isInitSuccess()) {
                        if (!mHasLoaded && maxCount>0) {
                            loadSplashAd();
                        }
                    }

                }
                Log.d("dev_trace", "mHasLoaded " + mHasLoaded);
                Log.d("dev_trace", "progress: " + progressbar.getProgress());

                if (!isShowAd) {
                    new Handler().postDelayed(progressRunnable, 30);
                }
            } else {
                Log.d("dev_trace", "isShowAd " + isShowAd);
                Log.d("dev_trace", "progress: " + progressbar.getProgress());
                // Reached only with the bar at 100. This tick posts no further tick, so
                // advanceSplash runs once from here; with an ad showing, the close callback calls
                // it instead.
                if (!isShowAd) {     //如果没有广告，进入主页面，有广告，回调再处理
                    advanceSplash(HomeSplashActivity.this);
                }

            }
        }
    };


    /**
     * The progress loop is started once user info is fetched, or fails with the stored user kept.
     */
    public final void fetchUserInfo() {
        // The stored user id is sent to the user-info request; the success result replaces the
        // app's current user.
        SharedPreferences prefs = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", "");
        // Success and error both start the loop, so the splash goes on whatever the network
        // result.
        ApiClient.fetchUserInfo(userId,new ResultCallback() {
            @Override
            public void onSuccess(Object userInfo) {
                MyApplication.setUserInfo((UserInfo) userInfo);
                new Handler().postDelayed(progressRunnable, 30);
            }

            @Override
            public void onError(String code, String msg, String content) {
                new Handler().postDelayed(progressRunnable, 30);
            }
        });
    }

    /**
     * A stored token skips login. Without one, a login runs first: on error a toast is shown and
     * the loop starts at once; on success the token and user id are saved, then the user info is
     * fetched.
     */
    public final void checkNetworkAndLogin() {
        String token = AdConfigUtils.getToken(HomeSplashActivity.this);
        if (TextUtils.isEmpty(token)) {
            ApiClient.login(new ResultCallback() {
                @Override
                public void onError(String code, String msg, String content) {
                    UiUtils.showToast(HomeSplashActivity.this, "请先检查网络");
                    new Handler().postDelayed(progressRunnable, 30);
                }

                @Override
                public void onSuccess(Object o) {
                    // The login result is handled on the UI thread because fetchUserInfo and the
                    // Handler it uses run from here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String json = (String) o;
                            // Both API holders are reset before the new token is saved, so later
                            // requests are built again after login.
                            SecondaryApi.instance.reset();
                            PrimaryApi.instance.reset();
                            if (null != json) {
                                LoginInfo bean = GsonProvider.fromJson(json, LoginInfo.class);
                                AdConfigUtils.saveToken(MyApplication.getInstance(), bean.getAuthorization());
                                MyApplication.setUserId(bean.getUserId());
                                System.out.println("bean:" + GsonProvider.toJson(bean));
                                fetchUserInfo();
                            }
                        }
                    });


                }

            });
        } else {
            fetchUserInfo();
        }
    }

    /**
     * Set on the first exit from the splash so that later advanceSplash calls, from ad close, card
     * close or render failure, don't start MainActivity or finish a second time.
     */
    public boolean goMain = false;

    /**
     * Ends one ad round: clears the container and mHasLoaded and lowers maxCount. Example from the
     * normal path with maxCount 2: after the first ad closes, maxCount is 1, so a second ad is
     * loaded and the loop restarts; after that ad closes, maxCount is 0 and the screen is left.
     */
    public static void advanceSplash(HomeSplashActivity activity) {
        activity.maxCount--;
        activity.splashContainer.removeAllViews();
        activity.mHasLoaded = false;
        Log.d("CSJSplashActivity", "maxCount " + activity.maxCount);
        Log.d("CSJSplashActivity", "canShowInnerAD " + AdConfigUtils.getAppConfig(activity).canShowInnerAD());
        Log.d("CSJSplashActivity", "获取值: " + GsonProvider.toJson(AdConfigUtils.getAppConfig(activity)));
        // Both the freshly read app config and the config cached in onCreate must allow screen ads
        // for another round to load.
        if (activity.maxCount >= 1 && AdConfigUtils.getAppConfig(activity).canShowScreenAD()) {
            if (activity.config != null && activity.config.canShowScreenAD()) {
                //直接显示广告
                if (TTAdSdk.isInitSuccess()) {
                    if (!activity.mHasLoaded && activity.maxCount>0) {
                        activity.loadSplashAd();
                    }
                }

            }
            // The loop stopped when the last ad showed; clearing isShowAd and posting a tick
            // starts it again for the new round.
            if (activity.isShowAd) {
                activity.isShowAd = false;
                new Handler().postDelayed(activity.progressRunnable, 30);
            }
        } else {
            Log.d("CSJSplashActivity", "goMain " + activity.goMain);
            if (!activity.goMain) {
                activity.goMain = true;
                System.out.println("launcherType" + activity.launcherType);
                // launcherType chooses the exit: a non-zero value posts an EB_BackToFront carrying
                // it and finishes; zero opens MainActivity first.
                if (activity.launcherType != 0) {
                    EventBus.getDefault().post(new EB_BackToFront(activity.launcherType));
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_interstitial);
        splashContainer = findViewById(R.id.splash_container);

        progressbar = findViewById(R.id.progressbar);
        config = AdConfigUtils.getAppConfig(this);

        // An intent that brings an existing task to the front gets one ad if ads are allowed and
        // the SDK is ready; otherwise it goes straight to MainActivity. This path returns before
        // launcherType is read, so its exit opens MainActivity.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (TTAdSdk.isInitSuccess()) {
                if (config != null && config.canShowScreenAD()) {
                    //直接显示广告
                    System.out.println("点击APP启动图标");
                    maxCount = 1;
                    new Handler().postDelayed(progressRunnable, 30);
                    return;
                }
            }
            startActivity(new Intent(HomeSplashActivity.this, MainActivity.class));
            finish();
            return;
        }

        if (getIntent() == null) {
            return;
        }

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            launcherType = getIntent().getIntExtra("launcherType", 0);

        }
        System.out.println("launcherType=========home" + launcherType);

        // A non-zero launcherType also allows one ad at most. Without an ad the activity finishes
        // at once.
        if (launcherType != 0) {
            // The config is read again here before the one-ad check; without an ad this path
            // finishes with no screen opened.
            config = AdConfigUtils.getAppConfig(this);
            if (config != null && config.canShowScreenAD() && TTAdSdk.isInitSuccess()) {
                //直接显示广告
                maxCount = 1;
                new Handler().postDelayed(progressRunnable, 30);
                return;
            }
            finish();
            return;
        }
        // The normal start path begins with the OAID; login and the progress loop follow from
        // the OAID getter (HomeOaidListener).
        if (AdConfigUtils.isAgreed(this)) {
            PermissionUtils.requestOaid(this, new HomeOaidListener(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any ad view left in the container when the activity is destroyed.
        splashContainer.removeAllViews();
    }

    /**
     * 加载开屏广告
     */
    public final void loadSplashAd() {
        // Set before the request so the loop ticks that follow don't start a second load.
        mHasLoaded = true;
        System.out.println("load splash start========= maxCount:" + maxCount);
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfigUtils.getAdConfig(this).getScreenId())
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels, UiUtils.getScreenHeight(HomeSplashActivity.this))
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, UiUtils.getScreenHeight(HomeSplashActivity.this))
                .build();
        final CSJSplashAd.SplashAdListener splashAdListener = new SplashAdEventListener(this, false);

        // The last argument, 3000, is the load timeout in ms passed to the SDK; success is handled
        // in onSplashRenderSuccess, not here.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "load splash ad error" + error.getCode() + "," + error.getMsg());
                // retryCount starts at 3, so a load is tried three times at most: 3→2 retries
                // after 500 ms, 2→1 retries, and 1→0 ends the round through advanceSplash.
                retryCount--;
                if (retryCount > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadSplashAd();
                        }
                    }, 500);
                } else {
                    advanceSplash(HomeSplashActivity.this);
                }

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure ends the round at once, with no retry.
                advanceSplash(HomeSplashActivity.this);
            }

            /**
             * 获取到开屏广告view，把view添加到自己的容器内
             */
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A rendered ad resets the retry budget, so the next round gets three attempts
                // again.
                retryCount = 3;
                splashAd = csjSplashAd;
                // 显示开屏广告
                csjSplashAd.showSplashView(splashContainer);
                // The listener is attached after the view is shown; its show callback sets
                // isShowAd, which stops the loop, and its close callback calls advanceSplash.
                splashAd.setSplashAdListener(splashAdListener);
                if (csjSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    csjSplashAd.setDownloadListener(new DownloadLogListener());
                }

                {
                    // 浮层卡片
                    SplashAdCardManager cardManager = SplashAdCardManager.getInstance();

                    CSJSplashAd splashAd = csjSplashAd;
                    final Activity hostActivity = HomeSplashActivity.this;
                    final View cardView = splashAd.getSplashView();
                    final SplashAdCardManager.SplashCardCallback callback = new SplashAdCardManager.SplashCardCallback() {
                        @Override
                        public void onStart() {
                        }

                        // 浮层卡片关闭事件回调
                        @Override
                        public void onClose() {
                            advanceSplash(HomeSplashActivity.this);
                        }
                    };

                    // The shared card manager is cleared on each render, so it never keeps state
                    // from an earlier ad.
                    cardManager.isShowing = false;
                    cardManager.cardView = null;
                    // The card listener is set only when the ad has a splash view; the callback's
                    // onClose ends the round like an ad close does.
                    if (cardView != null) {
                        cardManager.splashAdRef = new SoftReference<>(splashAd);
                        cardManager.splashView = cardView;
                        cardManager.callbackRef = new SoftReference<>(callback);
                        splashAd.setSplashCardListener(cardManager.cardListener =
                                new SplashAdCardManager.CardListener(hostActivity, splashAd, cardManager.callbackRef.get()));
                    }
                }

                {
                    // 开屏点睛
                    Activity activity = HomeSplashActivity.this;
                    CSJSplashAd splashAd = csjSplashAd;
                    //开屏容器的视图，用于动画缩放计算
                    final View clickEyeView = csjSplashAd.getSplashView();
                    if (splashAd != null && clickEyeView != null) {
                        // This handler gets finishOnClose false, so its ready-to-show callback
                        // runs no shrink animation and its close never finishes this activity.
                        splashClickEyeListener = new SplashClickEyeHandler(activity, splashAd, splashContainer, clickEyeView, false);
                        splashAd.setSplashClickEyeListener(splashClickEyeListener); //设置开屏可点睛的监听
                        clickEyeManager = SplashAdConfig.getInstance();
                        //初始化开屏点睛管理器
                        View decorView = activity.getWindow().getDecorView();
                        // The shared click-eye config keeps the ad, the view's screen position and
                        // the decor size; SplashClickEyeHandler reads them to place the small
                        // window.
                        clickEyeManager.splashAdRef = new SoftReference<>(splashAd);
                        clickEyeView.getLocationOnScreen(clickEyeManager.location);
                        clickEyeManager.decorViewWidth = decorView.getWidth();
                        clickEyeManager.decorViewHeight = decorView.getHeight();
                        Context context = MyApplication.getInstance();
                        int min = Math.min(context.getResources().getDisplayMetrics().heightPixels,
                                context.getResources().getDisplayMetrics().widthPixels);
                        SoftReference<CSJSplashAd> adReference = clickEyeManager.splashAdRef;
                        // A size from the ad, given in dp, is turned into pixels; without one a
                        // default is used.
                        if (adReference != null && adReference.get() != null
                                && clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                            clickEyeManager.adWidth = UiUtils.dp2px(context,
                                    clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                            clickEyeManager.adHeight = UiUtils.dp2px(context,
                                    clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                        } else {
                            // 默认宽度取屏幕短边的 30%，高度按 16:9 计算
                            clickEyeManager.adWidth = Math.round(min * 0.3F);
                            // Example: with a 1080 px short side, width = round(1080 × 0.3) = 324
                            // and height = round(324 × 16 / 9.0) = 576 px.
                            clickEyeManager.adHeight = Math.round(clickEyeManager.adWidth * 16 / 9.0F);
                        }
                    }
                }
            }
        }, 3000);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 0, login goes ahead whether the permission was granted or denied.
        if (requestCode == 0) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝
                checkNetworkAndLogin();
            } else {
                checkNetworkAndLogin();
            }
        }
    }

    @Override
    public void onResume() {
        if (!AdConfigUtils.isAgreed(this)) {
            super.onResume();
            return;
        }
        super.onResume();
    }

    public class SplashAdEventListener implements CSJSplashAd.SplashAdListener {

        public SplashAdEventListener(Activity activity, boolean bool) {
            new WeakReference<>(activity);
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
            //上报点击事件
            if (ad.getMediationManager() != null) {
                // Reports the ad's show eCPM when a mediation manager exists; the last argument is
                // 1 here and 0 in the show report.
                AdEventReporter.report(null, ad.getMediationManager().getShowEcpm(), 0, 1);
            }
        }

        /**
         * Closing the ad ends this round; advanceSplash then loads the next ad or leaves the
         * screen.
         */
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            //关闭开屏广告
            advanceSplash(HomeSplashActivity.this);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
            // Stops the progress loop while the ad is on screen.
            isShowAd = true;
            //上报开屏展示
            if (ad.getMediationManager() != null) {
                AdEventReporter.report(null, ad.getMediationManager().getShowEcpm(), 0, 0);
            }
        }

    }




    /**
     * 使用SDK自定义样式点睛监听
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        /**
         * When true, a ready-to-show callback runs the shrink animation, and a close after that
         * callback finishes the activity.
         */
        public boolean finishOnClose = false;

        public SplashClickEyeHandler(Activity activity, CSJSplashAd ad, ViewGroup viewGroup, View splashView, boolean finishOnClose) {
            activityRef = new SoftReference<>(activity);
            splashAd = ad;
            container = viewGroup;
            this.splashView = splashView;
            this.finishOnClose = finishOnClose;
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");
            SplashAdConfig manager = SplashAdConfig.getInstance();
            boolean clicked = manager.clicked;
            // clicked is set by onSplashClickEyeReadyToShow, so the activity is finished only when
            // that callback came first.
            if (finishOnClose && clicked) {
                if (activityRef.get() != null) {
                    activityRef.get().finish();
                }
            }
            manager.splashAdRef = null;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            SplashAdConfig manager = SplashAdConfig.getInstance();
            // Marks the shared state so a later close can finish the activity.
            manager.clicked = true;

            if (activityRef.get() != null && container != null) {
                if (finishOnClose) {
                    SplashAdConfig clickEyeManager = SplashAdConfig.getInstance();
                    View clickEyeView = splashView;
                    ViewGroup clickEyeContainer = container;
                    SplashAdListener animationCallback = new SplashAdListener(this, ad);
                    if (clickEyeView != null && clickEyeContainer != null) {
                        int[] originLocation = new int[2];
                        clickEyeView.getLocationOnScreen(originLocation);
                        Context context = clickEyeContainer.getContext();
                        int splashViewWidth = clickEyeView.getWidth();
                        int splashViewHeight = clickEyeView.getHeight();
                        int containerWidth = clickEyeContainer.getWidth();
                        int containerHeight = clickEyeContainer.getHeight();
                        // 容器尚未测量时使用 DecorView 的尺寸
                        int animationContainerWidth = containerWidth == 0 ? clickEyeManager.decorViewWidth : containerWidth;
                        int animationContainerHeight = containerHeight == 0 ? clickEyeManager.decorViewHeight : containerHeight;
                        int clickEyeWidth = clickEyeManager.adWidth;
                        // Scale factors map the full splash view onto the small window; e.g. a
                        // 1080×2340 view shrunk to 324×576 gives x 0.3 and y about 0.246.
                        float xScaleRatio = (float) clickEyeWidth / splashViewWidth;
                        int clickEyeHeight = clickEyeManager.adHeight;
                        float yScaleRatio = (float) clickEyeHeight / splashViewHeight;
                        // mode 0 places the window marginPx from the left edge; any other mode
                        // puts it marginPx from the right edge, at width − margin − window width.
                        float animationX = clickEyeManager.mode == 0
                                ? clickEyeManager.marginPx
                                : animationContainerWidth - clickEyeManager.marginPx - clickEyeWidth;
                        // The window's bottom sits maxHeightPx above the container's bottom.
                        float animationY = animationContainerHeight - clickEyeManager.maxHeightPx - clickEyeHeight;
                        UiUtils.removeFromParent(clickEyeView);
                        clickEyeContainer.addView(clickEyeView, new FrameLayout.LayoutParams(splashViewWidth, splashViewHeight));
                        FrameLayout animationLayout = new FrameLayout(context);
                        // With the pivot at the top-left corner, scaling shrinks the view toward
                        // that corner, so x and y alone place its final spot.
                        clickEyeView.setPivotX(0.0F);
                        clickEyeView.setPivotY(0.0F);
                        clickEyeView.animate().scaleX(xScaleRatio).scaleY(yScaleRatio).x(animationX).y(animationY)
                                .setInterpolator(new OvershootInterpolator(0.0F))
                                .setDuration(clickEyeManager.durationMs)
                                .setListener(new SplashClickEyeAnimator(clickEyeManager, animationCallback, clickEyeView,
                                        clickEyeContainer, animationX, originLocation, animationY, animationLayout));
                    }
                }
            }
        }
    }

    /**
     * 下载状态日志监听
     */
    public static class DownloadLogListener implements TTAppDownloadListener {
        /**
         * Keeps the "downloading" line to one log per listener, though the SDK may report progress
         * many times.
         */
        public boolean hasLoggedActive = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasLoggedActive) {
                hasLoggedActive = true;
                Log.d(TAG, "下载中...");
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }
    }

    /**
     * Load attempts left for the current ad round; onSplashLoadFail spends it and
     * onSplashRenderSuccess resets it to 3.
     */
    public int retryCount = 3;
}
