/*
 * Runs a startup flow that fetches a switch config from a tracking server, may gather extra device
 * identifiers, and reports an app launch. It then exposes the switches and the ad allocation to
 * callers and reports ad impressions and clicks. The singleton's init fills the shared header and
 * posts channel, version and package to getConfig. A code-100 reply stores the SwitchBean, sets
 * the two reporting flags and starts the ad reporting SDK, then goes to uploadOpen, first
 * resolving an OAID when the master switch is open. Every path ends in finishTrack, which unlocks
 * the getters and fires the config callback.
 */
package com.calsalix.lib_trackx;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.sntech.ads.SNAdConfig;
import com.sntech.ads.SNAdSdk;
import com.calsalix.lib_trackx.bean.AdBean;
import com.calsalix.lib_trackx.bean.AdMapDetailBean;
import com.calsalix.lib_trackx.bean.BaseTrackResponse;
import com.calsalix.lib_trackx.bean.HeadConfig;
import com.calsalix.lib_trackx.bean.OpenBean;
import com.calsalix.lib_trackx.bean.SwitchBean;
import com.calsalix.lib_trackx.utils.AppInfoUtils;
import com.calsalix.lib_trackx.utils.DeviceUtils;
import com.calsalix.lib_trackx.utils.TrackLog;
import com.calsalix.lib_trackx.utils.TrackRomUtils;
import com.calsalix.lib_trackx.utils.Utils;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance per process, reached through getInstance; its fields are written by the network
 * callbacks and read by the public getters.
 */
public class TrackManager {
    private static final String TAG = "TrackX-Manager::";
    /** 开关是开启状态 */
    public static final String STATUS_OPEN = "1";
    /** 开关是关闭状态 */
    public static final String STATUS_CLOSE = "0";
    /**
     * Application context, assigned in init and null before it.
     */
    public Context mContext;
    /** 服务 */
    private AdService mAdService;
    /** 基础配置 */
    private HeadConfig mHeaderConfig = new HeadConfig();
    /** 回调 */
    private OnTrackConfigCallback mCallback;
    /** 第三方服务开关配置 */
    private SwitchBean mSwitchBean;
    /** 广告分配列表 */
    private AdBean mAdBean;
    /** 是否完成统计初始化流程，true：此时才获取配置 */
    private boolean mHasConfigFetchFinish = false;
    /** 是否开启上报功能 */
    private boolean mReportEnable;
    /** 是否开启上报广告功能 */
    private boolean mReportAdEnable;
    /** application 全局上下文 */
    private Application mApplication;
    /** 渠道信息 */
    private AdChannel mChannel;
    /** 是否是 debug 模式 */
    private boolean mDebugMode;
    /** 子渠道后缀 */
    private String mSuffix;

    /**
     * The instance exists from the first call, but init must still run and finish before the
     * switch getters stop throwing.
     */
    public static TrackManager getInstance() {
        return InstanceHolder.sInstance;
    }

    private TrackManager() {
        // The service is created once, so every request this instance makes goes through the same
        // service object.
        mAdService = new NetManager().createService(AdService.class);
    }

    private void checkInit() {
        // The flag is set only in finishTrack, on success or failure, so after a failed fetch the
        // getters stop throwing and return false or an empty value instead.
        if (!mHasConfigFetchFinish) {
            throw new IllegalArgumentException("此方法需要再初始化流程真正走完才能调用哦，不然拿到的都不是准确的值\n" + "1. 务必在 init 之后调用该方法。\n2. 务必在 OnTrackConfigCallback#onFinish 回调之后调用");
        }
    }

    /** 是否是 debug 模式 */
    public boolean isDebugMode() {
        return mDebugMode;
    }

    /** 设置 debug 模式 */
    public void setDebugMode(boolean debugMode) {
        this.mDebugMode = debugMode;
    }

    /** 设置子渠道后缀 */
    public void setChannelSuffix(String suffix) {
        // The suffix is read only in initBaseHeaderConfig, so it must be set before init to reach
        // the header channel; getConfig sends the channel without it.
        this.mSuffix = suffix;
    }

    /** 初始化 */
    public void init(Application application, AdChannel channel, OnTrackConfigCallback callback) {
        // Only the application is checked; a null channel fails later, where initBaseHeaderConfig
        // and getConfig call toString on it.
        if (application == null) {
            throw new IllegalArgumentException("参数不能为空");
        }

        mApplication = application;
        mContext = mApplication.getApplicationContext();
        mChannel = channel;
        mCallback = callback;

        // The header is filled before the request starts; getConfig only enqueues the call, so
        // init returns before any response callback runs.
        initBaseHeaderConfig(mApplication); // 初始化基础的头信息
        getConfig(application, channel);
    }

    /* 总开关是否开启 */
    public boolean isAllEnable() {
        checkInit();
        // A failed or empty config fetch leaves the bean null, which reads as closed here and in
        // the other switch getters.
        if (mSwitchBean == null) return false;
        // Only the exact string "1" counts as open; null or any other value counts as closed.
        return TextUtils.equals(STATUS_OPEN, mSwitchBean.value);
    }

    /** 是否可以使用激励视频广告 */
    public boolean isRewardEnable() {
        checkInit();
        if (mSwitchBean == null) return false;
        return TextUtils.equals(STATUS_OPEN, mSwitchBean.videoAd);
    }

    /** 是否可以使用列表视频/图广告 */
    public boolean isNativeEnable() {
        checkInit();
        if (mSwitchBean == null) return false;
        return TextUtils.equals(STATUS_OPEN, mSwitchBean.infoStreamAd);
    }

    /** 是否可以使用插屏广告 */
    public boolean isInterstitialEnable() {
        checkInit();
        if (mSwitchBean == null) return false;
        return TextUtils.equals(STATUS_OPEN, mSwitchBean.insertScreenAd);
    }

    /** 获取开启页的状态
     * @return splashStatus: 对应 SwitchBean，未获取到配置时返回空串，总开关 {@link SwitchBean#value} 关闭时返回 3
     */
    public String getSplashStatus() {
        checkInit();
        // Example: with no bean this returns "", with value "0" it returns "3", and with value "1"
        // it returns whatever splashStatus the server sent, which may be null.
        if (mSwitchBean == null)  return "";
        if (!isAllEnable()) { // 开关关闭判断
            return "3";
        }

        return mSwitchBean.splashStatus;
    }

    /** 获取广告分配列表 */
    public AdBean getAdBean() {
        checkInit();
        return mAdBean;
    }

    /**
     * A callback set after the flow has ended is called at once, with true whenever a SwitchBean
     * was stored, even if the later launch report failed. A callback set earlier replaces the one
     * given to init and fires from finishTrack.
     */
    public void setTrackConfigCallback(OnTrackConfigCallback callback) {
        if (callback != null) {
            if (mHasConfigFetchFinish) {
                if (mSwitchBean == null)  {
                    callback.onFinish(false);
                } else {
                    callback.onFinish(true);
                }
            } else {
                this.mCallback = callback;
            }
        }
    }

    // *************************************** 私有方法 *************************************** //

    /** 结束流程 */
    private void finishTrack(boolean success) {
        Log.w(TAG, "finishTrack: 结束初始化流程 isSuccess: " + success);
        // The flag is set before the callback so that a callback calling the getters does not hit
        // checkInit's exception.
        mHasConfigFetchFinish = true;
        if (mCallback != null) {
            mCallback.onFinish(success);
        }
    }

    /** 初始化广告上报 sdk */
    private void initAd(AdChannel channel, String id) {
        Log.d(TAG, "initAd: id: " + id);
        // An empty or null id leaves the SDK unstarted, and ad events then skip the SDK path.
        if (TextUtils.isEmpty(id)) { // 开关关闭时
            mReportAdEnable = false;
        } else {
            // The flag is set before the SDK calls, so it stays true even if those calls throw and
            // the catch swallows the failure.
            mReportAdEnable = true;
            try {
                SNAdConfig.Builder builder = SNAdConfig.Builder.newBuilder()
                        .withAppId(id)
                        .withDebug(mDebugMode)
                        .withChannel(channel.toString());

                // The calls follow the Application lifecycle: privacy consent, then the
                // attach-time config, then the create hook.
                SNAdSdk.updatePrivacyAgreed(mApplication,true);
                SNAdSdk.onApplicationAttachBaseContext(mApplication,builder.build());
                SNAdSdk.onApplicationCreate(mApplication);
            } catch (Exception | Error e) {
                if (mDebugMode) Log.e(TAG, "initAd: ", e);
            }
        }

        Log.d(TAG, "initAd: channel: " + channel + ", mReportAdEnable: " + mReportAdEnable);
    }

    /** 初始化头配置 */
    private void initBaseHeaderConfig(Context context) {
        Log.w(TAG, "initBaseHeaderConfig: 初始化基础配置");

        // The context passed in and mContext are both the application context here, so mixing them
        // reads from the same package.
        String packageName = context.getPackageName();
        long versionCode = AppInfoUtils.getAppVersionCode(mContext);
        String deviceId = DeviceID.getAndroidID(mContext);
        String deviceType = DeviceUtils.getBrand();
        String rom = TrackRomUtils.getName();
        String model = DeviceUtils.getModel();

        // The header channel is the channel string plus the suffix; for example channel "A" with
        // suffix "_b" gives "A_b", and with no suffix just "A".
        mHeaderConfig.setChannel(mChannel.toString() + (TextUtils.isEmpty(mSuffix) ? "" : mSuffix))
                .setAndroidVersionCode("" + versionCode)
                .setOsVersion(model)
                .setDeviceId(deviceId)
                .setRomValue(rom)
                .setPackageName(packageName)
                .setAndroidSysVersion(Build.VERSION.RELEASE)
                .setDeviceType(deviceType);
    }

    /** 获取配置信息 */
    public void getConfig(Context context, AdChannel channel) {
        Log.w(TAG, "getConfig: 获取 config 数据");
        // The body is a flat JSON object of strings, for example
        // {"channel":"A","codeVersion":"12","packageName":"..."}, with the version code turned
        // into text.
        long versionCode = AppInfoUtils.getAppVersionCode(mContext);
        String packageName = context.getPackageName();
        Map<String, String> map = new HashMap<>();
        map.put("channel", channel.toString());
        map.put("codeVersion", versionCode + "");
        map.put("packageName", packageName);
        String json = new Gson().toJson(map);
        TrackLog.d(TAG, "showAd: map: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.getConfig(body).enqueue(new Callback<BaseTrackResponse<SwitchBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<SwitchBean>> call, Response<BaseTrackResponse<SwitchBean>> response) {
                TrackLog.d(TAG, "onResponse: " + response.body());
                BaseTrackResponse<SwitchBean> responseBody = response.body();

                // Code 100 is the only success code; any other code, or an unreadable body, ends
                // the flow as failed without touching mSwitchBean.
                if (responseBody != null && responseBody.getCode() == 100) {
                    // The content is stored even when null, so the null check below leaves the
                    // getters reporting closed.
                    mSwitchBean = responseBody.getContent();
                    if (mSwitchBean == null) {
                        Log.w(TAG, "onResponse: 请求 config 失败");
                        finishTrack(false);
                        return;
                    }
                    Log.w(TAG, "onResponse: 请求 config 成功");

                    // Server-side ad reporting in showAd depends only on this field being "1".
                    mReportEnable = TextUtils.equals(mSwitchBean.reportStatus, STATUS_OPEN);

                    // The SDK starts on every accepted config, before any OAID lookup, with the id
                    // the config supplies.
                    initAd(mChannel, mSwitchBean.reportIdStatus);

                    // When the master switch is open the header also gets imei and oaid; when it
                    // is closed, uploadOpen runs with neither set.
                    if (TextUtils.equals(STATUS_OPEN, mSwitchBean.value)) {
                        Log.w(TAG, "onResponse: 需要请扩展数据");
                        // The lookup is asynchronous; both callbacks continue to onOAIDFinish, so
                        // the flow goes on even when the lookup fails.
                        DeviceID.getOAID(context, new IGetter() {
                            @Override
                            public void onOAIDGetComplete(String oaid) {
                                Log.d(TAG, "onOAIDGetComplete: " + oaid);
                                onOAIDFinish(context, oaid);
                            }

                            @Override
                            public void onOAIDGetError(Exception e) {
                                // 依次尝试 DeviceIdentifier 缓存的备用标识
                                String oaid = "";
                                // The fallbacks run in order, Widevine ID, pseudo ID, then GUID,
                                // and each is tried only while the value is still empty.
                                if (TextUtils.isEmpty(oaid)) {
                                    oaid = DeviceIdentifier.getWidevineID();
                                }

                                if (TextUtils.isEmpty(oaid)) {
                                    oaid = DeviceIdentifier.getPseudoID();
                                }

                                if (TextUtils.isEmpty(oaid)) {
                                    oaid = DeviceIdentifier.getGUID(context);
                                }

                                Log.d(TAG, "onOAIDGetError: " + oaid);
                                onOAIDFinish(context, oaid);
                            }
                        });
                    } else {
                        Log.w(TAG, "onResponse: 不需要请扩展数据");
                        uploadOpen();
                    }
                } else {
                    Log.w(TAG, "onResponse: 请求 config 失败");
                    finishTrack(false);
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<SwitchBean>> call, Throwable t) {
                TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                // A transport failure ends the flow as failed, leaving mSwitchBean null unless an
                // earlier call had set it.
                finishTrack(false);
            }
        });
    }

    /* 获取扩展数据完成 */
    private void onOAIDFinish(Context context, String oaid) {
        // As a last fallback the client id is used, with null turned into "" so the header gets a
        // string.
        if (TextUtils.isEmpty(oaid)) {
            TrackLog.d(TAG, "init: oaid is empty!");
            String cached = DeviceID.getClientId();
            oaid = cached == null ? "" : cached;
        }

        // 获取 IMEI
        // The imei is fetched at most once per process and cached by DeviceIdentifier, which
        // gives "" for null, so the header never gets null.
        String imei = DeviceIdentifier.getIMEI(mContext);

        // Both fields are written into the shared header only on the open-switch path, just before
        // the launch report.
        mHeaderConfig.setImei(imei)
                .setOaid(oaid);

        TrackLog.d(TAG, "init: " + mHeaderConfig.toString());

        uploadOpen();
    }

    /** 上报启动 */
    private void uploadOpen() {
        Log.w(TAG, "uploadOpen: 上报启动");
        mAdService.open().enqueue(new Callback<BaseTrackResponse<OpenBean>>() {

            @Override
            public void onResponse(Call<BaseTrackResponse<OpenBean>> call, Response<BaseTrackResponse<OpenBean>> response) {
                BaseTrackResponse<OpenBean> responseBody = response.body();
                // Success here needs only code 100; missing or unparseable allocations still end
                // the flow with true.
                if (responseBody != null && responseBody.getCode() == 100) {
                    Log.w(TAG, "onResponse: 启动上报成功");
                    // A code 100 response without content finishes with success and no allocations.
                    if (responseBody.getContent() != null && !TextUtils.isEmpty(responseBody.getContent().advAllocation)) {
                        try {
                            // If parsing throws, mAdBean keeps its earlier value, which is null on
                            // a first run, and getAdBean returns that.
                            mAdBean = new Gson().fromJson(responseBody.getContent().advAllocation, AdBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "onResponse: ", e);
                        }

                        TrackLog.d(TAG, "ad bean: " + mAdBean);
                    }

                    // Parse failures of the other two allocations are only logged and do not
                    // change the outcome.
                    if (responseBody.getContent() != null && !TextUtils.isEmpty(responseBody.getContent().ykhAdvAllocation)) {
                        try {
                            AdMapDetailBean ylhAdBean = new Gson().fromJson(responseBody.getContent().ykhAdvAllocation, AdMapDetailBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "parse ylh onResponse: ", e);
                        }
                    }

                    if (responseBody.getContent() != null && !TextUtils.isEmpty(responseBody.getContent().ksAdvAllocation)) {
                        try {
                            AdMapDetailBean ksAdBean = new Gson().fromJson(responseBody.getContent().ksAdvAllocation, AdMapDetailBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "parse ks onResponse: ", e);
                        }
                    }

                    // This is the only place the flow finishes with success.
                    finishTrack(true);
                } else {
                    Log.e(TAG, "onResponse: 启动上报失败");
                    finishTrack(false);
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<OpenBean>> call, Throwable t) {
                TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                Log.e(TAG, "onResponse: 启动上报失败");
                finishTrack(false);
            }
        });
    }

    // *************************************** 广告相关 *************************************** //

    /**
     * 广告曝光
     * @param platform 广告来源
     * @param type 广告类型
     * @param ecpm 广告价格
     */
    public void showAd(View rootView, String id, AdPlatform platform, AdType type, String  ecpm) {
        // Same as the overload below with no result callback.
        showAd(rootView, id, platform, type, ecpm, null);
    }

    public void showAd(View rootView, String id, AdPlatform platform, AdType type, String  ecpm, OnTrackCallback callback) {
        Log.d(TAG, "showAd: " + mReportEnable + ", mReportAdEnable: " + mReportAdEnable);
        // Server-side reporting is skipped entirely when the config disabled it or never arrived,
        // and the callback is then never called.
        if (mReportEnable) {
            Map<String, String> map = new HashMap<>();
            map.put("adId", id);
            map.put("adSource", platform.toString());
            map.put("adType", type.toString());
            map.put("ecpm", ecpm);
            String json = new Gson().toJson(map);
            TrackLog.d(TAG, "showAd: map: " + json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
            mAdService.showAd(body).enqueue(new Callback<BaseTrackResponse<String>>() {

                @Override
                public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
                    TrackLog.d(TAG, "onResponse: " + response.body());
                    BaseTrackResponse<String> responseBody = response.body();
                    if (responseBody != null && responseBody.getCode() == 100) {
                        if (callback != null) callback.onSuccess();
                    } else {
                        if (callback != null) {
                            if (responseBody != null) {
                                callback.onFailure(responseBody.getCode(), responseBody.getMessage());
                            } else {
                                // A reply with no readable body is reported as code 500 with a
                                // fixed message.
                                callback.onFailure(500, "请求失败！");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                    TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                    if (callback != null) callback.onFailure(500, t.getMessage());
                }
            });
        }
        // The SDK report is independent of the server report: either, both or neither may run for
        // one impression.
        if (mReportAdEnable) Utils.showAd(rootView, id, platform, ecpm);
    }

    /**
     * 广告点击
     * @param platform 广告来源
     * @param type 广告类型
     * @param ecpm 广告价格
     */
    public void clickAd(String id, String showId, AdPlatform platform, AdType type, String ecpm) {
        clickAd(id, showId, platform, type, ecpm, null);
    }

    public void clickAd(String id, String showId, AdPlatform platform, AdType type, String ecpm, OnTrackCallback callback) {
        Log.d(TAG, "clickAd: " + mReportEnable + ", mReportAdEnable: " + mReportAdEnable);
        // Unlike showAd, the click is always sent to the server, whatever mReportEnable holds;
        // only the SDK call below is gated.
        Map<String, String> map = new HashMap<>();
        map.put("adId", id);
        map.put("showId", showId);
        map.put("adSource", platform.toString());
        map.put("adType", type.toString());
        map.put("ecpm", ecpm);
        String json = new Gson().toJson(map);
        TrackLog.d(TAG, "click: map: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.clickAd(body).enqueue(new Callback<BaseTrackResponse<String>>() {

            @Override
            public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
                TrackLog.d(TAG, "clickAd - onResponse: " + response.body());
                BaseTrackResponse<String> responseBody = response.body();
                if (responseBody != null && responseBody.getCode() == 100) {
                    if (callback != null) callback.onSuccess();
                } else {
                    if (callback != null) {
                        if (responseBody != null) {
                            callback.onFailure(responseBody.getCode(), responseBody.getMessage());
                        } else {
                            callback.onFailure(500, "请求失败！");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                TrackLog.d(TAG, "clickAd - onFailure: " + Log.getStackTraceString(t));
                if (callback != null) callback.onFailure(500, t.getMessage());
            }
        });

        // The SDK click is gated only by the flag set when initAd received a non-empty id.
        if (mReportAdEnable) Utils.clickAd(id, platform);
    }

    /**
     * The same mutable object is returned each time, so its imei and oaid fields fill in after the
     * OAID step runs.
     */
    public HeadConfig getHeaderConfig() {
        return mHeaderConfig;
    }

    // *************************************** 内部类 *************************************** //

    /** 配置获取完成回调 */
    public interface OnTrackConfigCallback {
        /**
         * Called once per flow; true only when the config was accepted and the launch report
         * returned code 100.
         */
        void onFinish(boolean success);
    }

    /** 回调 */
    public interface OnTrackCallback {
        void onSuccess();

        /**
         * The code is the server's own code, or 500 when there was no body or the request failed
         * in transport.
         */
        void onFailure(int code, String msg);
    }

    /** 单例持有者，首次访问时才创建实例 */
    public static class InstanceHolder {
        /**
         * The holder class is initialised on first access, and JVM class initialisation makes that
         * creation happen once even across threads; the lint is suppressed because the instance
         * keeps the application context.
         */
        @SuppressLint("StaticFieldLeak")
        private static final TrackManager sInstance = new TrackManager();

        private InstanceHolder() {}
    }
}
