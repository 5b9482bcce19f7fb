/*
 * Creates Retrofit services for the tracking backend. Each createService call builds a new OkHttp
 * client with an interceptor that copies TrackManager's HeadConfig into headers. Retrofit
 * callbacks are posted to the main thread, and response bodies are parsed with Gson.
 */
package com.calsalix.lib_trackx;

import android.os.Handler;
import android.os.Looper;

import com.calsalix.lib_trackx.bean.HeadConfig;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the tracking services. Every request carries the device fields of
 * TrackManager's HeadConfig as headers, read when the request is sent.
 */
public class NetManager {
    /** The tracking paths sit under the backend's base URL ("mianfei.baseUrl"). */
    public static String getBaseUrl() {
        // The system property replaces the default base, and "track/" is always appended. A
        // property ending in "/api/" therefore gives "/api/track/"; one without a trailing slash
        // would join the paths wrongly.
        return System.getProperty("mianfei.baseUrl", "http://203.0.113.10:2004/api/xyb/") + "track/";
    }

    public <T> T createService(Class<T> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Headers.Builder headers = request.headers().newBuilder();
                        // The config is read per request, not when the service is built, so device
                        // fields set later are still sent.
                        HeadConfig config = TrackManager.getInstance().getHeaderConfig();
                        add(headers, "packageName", config.getPackageName());
                        add(headers, "channel", config.getChannel());
                        add(headers, "deviceId", config.getDeviceId());
                        add(headers, "oaid", config.getOaid());
                        add(headers, "imei", config.getImei());
                        add(headers, "deviceType", config.getDeviceType());
                        add(headers, "osVersion", config.getOsVersion());
                        add(headers, "androidVersionCode", config.getAndroidVersionCode());
                        add(headers, "androidSysVersion", config.getAndroidSysVersion());
                        add(headers, "romValue", config.getRomValue());
                        // Only the headers change; the URL and body of the request stay as they
                        // were.
                        return chain.proceed(request.newBuilder().headers(headers.build()).build());
                    }
                })
                .build();
        // Every call builds its own client and Retrofit instance, so separately created services
        // share no connection pool.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                // callbacks on the main thread, as Retrofit does on Android
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }

    /** Fields not known yet are left out. */
    private static void add(Headers.Builder headers, String name, String value) {
        if (value != null) {
            // The unsafe variant accepts values with non-ASCII characters instead of throwing.
            headers.addUnsafeNonAscii(name, value);
        }
    }
}
