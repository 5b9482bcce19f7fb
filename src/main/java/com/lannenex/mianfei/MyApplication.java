/*
 * Holds process-wide state: the single Application instance, a cached user record and user id
 * stored in the "JUZHEN_Account_DATA" preferences, and a main-thread timer that shows an
 * interstitial video ad at the configured interval. onCreate allows only one instance, prepares
 * WebView and analytics, registers ActivityCallbacks, and starts the third-party SDKs only once
 * consent is recorded. ActivityCallbacks gives the timer its current activity, starts the timer
 * when MainActivity is created, shows the privacy dialog over a first splash screen that lacks
 * consent, and reopens HomeSplashActivity when the app returns from the background.
 */
package com.lannenex.mianfei;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannenex.mianfei.bean.MyAppServerConfigInfo;
import com.lannenex.mianfei.bean.UserInfo;
import com.lannenex.mianfei.ui.HomeSplashActivity;
import com.lannenex.mianfei.ui.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.callback.PolicyCallback;
import app.callback.ResultCallback;
import app.dialog.PrivacyPolicyDialog;
import app.feedad.FullScreenAdListener;
import app.feedad.VideoAdLoader;
import app.nfccard.AdConfigUtils;
import app.nfccard.CardHelper;
import app.nfccard.GsonProvider;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class MyApplication extends MultiDexApplication {
    public static HashMap<String, Boolean> sessionFlags = new HashMap<>();
    public static String sessionTag = "";
    /**
     * Set when the activity that paused last is stopped, and cleared by any pause or creation. A
     * resume therefore sees it true only when nothing has paused since, as on a return from the
     * home screen.
     */
    public static boolean fromBackground = false;
    public static IWXAPI wxApi;
    /**
     * Assigned once in onCreate. getUserInfo, getCurrentUserId and both setters dereference it
     * directly, so they must not run before then.
     */
    public static MyApplication instance;
    /**
     * Updated on every resume and never cleared, which is why the timer checks isDestroyed before
     * using it.
     */
    public Activity currentActivity;
    public static UserInfo userInfo;
    public static String userId;
    /** The device's OAID once known; sent as the "oaid" header. */
    public static String oaid;

    /**
     * Message 0 on this handler is the interstitial timer. Each delivery either shows an ad over
     * the live current activity and re-arms from the ad callback, or re-arms at once. The delay is
     * the configured seconds times 1000, so 30 gives 30000 ms.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            System.out.println("全局计时=======接收");
            if (currentActivity != null && !currentActivity.isDestroyed()) {
                if (instance == null) {
                    mainHandler.sendEmptyMessageDelayed(0,
                            AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() * 1000
                    );
                } else {
                    System.out.println("全局计时=======展示");
                    VideoAdLoader loader = new VideoAdLoader(currentActivity);
                    // Members whose status is "1" get no interstitial; the timer is then re-armed
                    // only through the callback, so it is set before the ad is asked for.
                    // The timer re-arms after the ad ends or fails only while the configured time
                    // is above zero, so a time of 0 stops the loop.
                    loader.callback = new ResultCallback() {
                        @Override
                        public void success() {
                            if (AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() > 0) {
                                mainHandler.sendEmptyMessageDelayed(
                                        0,
                                        AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() * 1000
                                );
                            }
                        }

                        @Override
                        public void error() {
                            if (AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() > 0) {
                                mainHandler.sendEmptyMessageDelayed(
                                        0,
                                        AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() * 1000
                                );
                            }
                        }
                    };
                    loader.showAd();
                }
            } else {
                // There is no live activity to show over, so the ad is skipped and the timer waits
                // another full interval.
                mainHandler.sendEmptyMessageDelayed(
                        0,
                        AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() * 1000
                );
            }
        }
    };

    /**
     * Loads the user from its stored JSON on first use, or after setUserInfo(null). If nothing is
     * stored or parsing yields null, a fresh UserInfo is cached instead, so callers never get
     * null.
     */
    public static UserInfo getUserInfo() {

        if (null == userInfo) {
            SharedPreferences sp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
            String userinfoStr = sp.getString("userInfo", null);
            if (null != userinfoStr) {
                userInfo = GsonProvider.fromJson(userinfoStr, UserInfo.class);
            }
            if (null == userInfo) {
                userInfo = new UserInfo();
            }
        }
        return userInfo;
    }

    /**
     * Rereads preferences whenever the cached id is null or empty, so with no saved id it returns
     * "" and reads storage again on every call.
     */
    public static String getCurrentUserId() {

        if (TextUtils.isEmpty(userId)) {
            SharedPreferences sp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
            userId = sp.getString("userId", "");
        }
        return userId;
    }


    public static MyApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not yet initialized");
        }

        return instance;
    }

    public static Context getAppContext() {
        return getInstance();
    }

    /**
     * Writes synchronously with commit. A null value puts a null string, which SharedPreferences
     * treats as removing the key, so the next getUserInfo builds an empty UserInfo.
     */
    public static void setUserInfo(UserInfo value) {

        userInfo = value;
        SharedPreferences sp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userInfo", null == userInfo ? null : GsonProvider.toJson(userInfo));
        editor.commit();
    }

    public static void setUserId(String value) {

        userId = value;
        SharedPreferences sp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userId", value);
        editor.commit();
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * onCreate calls this only when AdConfigUtils reports consent, so any other caller must make
     * sure consent exists first.
     */
    public final void initThirdPartySdks() {
        //初始化微信api
        String APP_ID = "YOUR_WECHAT_APP_ID";
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        //将应用的appId注册到微信
        wxApi.registerApp(APP_ID);
        UMConfigure.init(this, 1, "YOUR_UMENG_APP_KEY");
        UMConfigure.setLogEnabled(true);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //只初始化一次
        DeviceIdentifier.register(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // A second onCreate in the process would mean two Application objects sharing these static
        // fields, so it is rejected.
        if (instance != null) {
            throw new IllegalStateException("Not a singleton");
        }
        instance = this;

        // From Android P, a WebView data directory cannot be shared between processes. Each
        // secondary process therefore gets its own name as a suffix, while the main process keeps
        // the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The Umeng pre-init runs even before consent, using the key from manifest meta-data. It
        // is skipped when the lookup failed or no meta-data exists.
        if (appInfo != null && appInfo.metaData != null) {
            UMConfigure.preInit(this, appInfo.metaData.getString("UMENG_APPKEY"), "xiaomi");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }

        registerActivityLifecycleCallbacks(new ActivityCallbacks());

        if (AdConfigUtils.isAgreed(this)) {
            initThirdPartySdks();
        }
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

    /**
     * A single instance is registered for the whole process, so its fields carry across all
     * activities.
     */
    public class ActivityCallbacks implements ActivityLifecycleCallbacks {
        public final MyApplication outer = MyApplication.this;
        // 前后台切换时，判断前后台标志位
        public boolean firstLaunchHandled = false;
        public boolean hotStart = false;
        public String lastPausedActivityName;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            fromBackground = false;
            System.out.println("MyApplication==========" + "onActivityCreated" + activity.getLocalClassName());

            if (activity instanceof MainActivity) {
                // Starts the ad timer when MainActivity is created, provided a positive interval
                // is configured; a timer of an earlier MainActivity is replaced, not doubled.
                mainHandler.removeMessages(0);
                if (AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() > 0) {
                    mainHandler.sendEmptyMessageDelayed(
                            0,
                            AdConfigUtils.getAppConfig(instance).getWholeInsertScreenAdTime() * 1000
                    );
                }

            }

            // Only the first activity created in the process reaches this block. hotStart is true
            // when that activity is being restored from saved state. The dialog is shown only when
            // that activity is the splash screen and consent is missing.
            if (!firstLaunchHandled) {
                firstLaunchHandled = true;
                hotStart = savedInstanceState != null;
                if (hotStart) {
                    System.out.println("MyApplication==========" + "热启动");
                } else {
                    System.out.println("MyApplication==========" + "冷启动");
                }

                if (activity instanceof HomeSplashActivity) {
                    if (!AdConfigUtils.isAgreed(activity)) {//每次启动都检查一次
                        new PrivacyPolicyDialog(activity, new SplashActivityHolder(activity));
                    }

                }

            }


        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            CardHelper.removeFlag(activity.getLocalClassName());

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }


        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;

            // lastPausedActivityName here is still the activity that paused before this one.
            System.out.println("MyApplication==========" + "onActivityResumed" + lastPausedActivityName);
            // Pressing home, for example, makes the resumed activity pause, which records its name
            // and clears the flag. It then stops with the same name, which raises the flag. Its
            // next resume lands here, and if the ad SDK is ready and the config value is not 1,
            // HomeSplashActivity opens with launcherType 1.
            if (fromBackground) {
                if (TTAdSdk.isInitSuccess()) {

                    MyAppServerConfigInfo infoBackgroundToFront = AdConfigUtils.getAppConfig(activity);
                    if (infoBackgroundToFront != null) {
                        if (1 != infoBackgroundToFront.getValue()) {
                            Intent intent = new Intent(activity, HomeSplashActivity.class);
                            intent.putExtra("launcherType", 1);
                            activity.startActivity(intent);

                        }
                    }
                }

                // Cleared even when no splash is opened, so each return triggers at most one
                // check.
                fromBackground = false;
                System.out.println("MyApplication==========" + "从后台到前台");
            }


        }

        @Override
        public void onActivityPaused(Activity activity) {
            lastPausedActivityName = activity.getLocalClassName();
            System.out.println("MyApplication==========" + "onActivityPaused");
            if (fromBackground) {
                fromBackground = false;
            }


        }

        @Override
        public void onActivityStopped(Activity activity) {
            System.out.println("MyApplication==========" + "onActivityStopped" + activity.getLocalClassName());
            // When A opens B, A stops after B resumes, still matches, and raises the flag. B's own
            // next pause clears it again, so the splash appears only after a real trip to the
            // background.
            if (activity.getLocalClassName().equals(lastPausedActivityName)) {
                fromBackground = true;
            }
        }


        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        /**
         * The privacy dialog's callback: the splash activity it was shown over, which agree goes on
         * with and exit finishes.
         */
        public class SplashActivityHolder implements PolicyCallback {
            public final ActivityCallbacks outer = ActivityCallbacks.this;
            public final Activity activity;

            public SplashActivityHolder(Activity activity) {
                this.activity = activity;
            }
        }


    }

}
