/*
 * Lazily builds and caches a Retrofit service for the API interface named by the subclass's type
 * argument. The first createApi call fills a HeaderInterceptor with device and app headers, builds
 * an OkHttp client around it and creates the service. Later calls return the cached service until
 * reset clears it. Subclasses supply the base URL and any extra client setup.
 */
package network.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lannenex.mianfei.MyApplication;

import app.nfccard.AdConfigUtils;
import app.nfccard.DeviceUtils;
import app.nfc.core.utils.AppConstants;

import java.lang.reflect.ParameterizedType;
import java.net.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import network.callback.HeaderInterceptor;

public abstract class RetrofitProvider<T> {

    // the API interface is the subclass's generic argument
    {
        // This works only when the subclass directly extends this class with a concrete type, as
        // PrimaryApi extends RetrofitProvider<ApiService>. A raw or non-parameterised superclass
        // fails the cast.
        this.apiClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * The field has no initializer, so the value set in the block above survives. Adding one would
     * overwrite it, because initializers run in textual order.
     */
    public Class<T> apiClass;

    public abstract void configureClient(OkHttpClient.Builder builder);

    public abstract String getBaseUrl();

    public HeaderInterceptor headerInterceptor;
    public OkHttpClient client;
    public CallAdapter.Factory callAdapterFactory;
    public Converter.Factory converterFactory;
    public T api;
    public final String lineSeparator = System.getProperty("line.separator");

    /**
     * The next createApi rebuilds the client, headers and service, picking up a new token, oaid or
     * time. The converter factory is kept.
     */
    public void reset() {
        api = null;
        client = null;
        headerInterceptor = null;
    }


    public T createApi() {
        String authorization;
        if (api == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            if (client == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Headers are gathered only once, here. The time header is the build time, not the
                // send time, and a token saved later appears only after reset.
                if (headerInterceptor == null) {
                    // common headers sent with every request
                    headerInterceptor = new HeaderInterceptor();
                    Context context = MyApplication.getInstance();
                    String versionName = "";
                    try {
                        versionName = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    headerInterceptor.headers.put("version", versionName);
                    headerInterceptor.headers.put("platform", "Android");
                    headerInterceptor.headers.put("device", Build.MODEL + "");
                    headerInterceptor.headers.put("time", System.currentTimeMillis() + "");
                    String imei = DeviceUtils.getImeiNovate(MyApplication.getInstance());
                    headerInterceptor.headers.put("imei", imei);
                    // This may still be null if the OAID lookup has not finished.
                    // HeaderInterceptor sends null values as empty strings.
                    headerInterceptor.headers.put("oaid", MyApplication.oaid);
                    headerInterceptor.headers.put("packageName", MyApplication.getInstance().getPackageName());
                    headerInterceptor.headers.put("type", String.valueOf(AppConstants.appType));
                    headerInterceptor.headers.put("channel", "2");
                    headerInterceptor.headers.put("androidVersionCode", DeviceUtils.getVersionCode(MyApplication.getInstance()) + "");
                    headerInterceptor.headers.put("androidSysVersion", Build.VERSION.RELEASE + "");
                    authorization = AdConfigUtils.getToken(MyApplication.getInstance());
                    // Without a stored token, no authorization header is sent at all.
                    if (!TextUtils.isEmpty(authorization)) {
                        headerInterceptor.headers.put("authorization", authorization);
                    }

                }
                // The header interceptor is added before the logger, so the logged headers include
                // them, with authorization masked.
                clientBuilder.addInterceptor(headerInterceptor);
                HttpLoggingInterceptor headerLogger = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS);
                headerLogger.redactHeader("authorization");
                clientBuilder.addInterceptor(headerLogger);
                // The subclass hook runs last, after the shared interceptors. NO_PROXY then makes
                // requests bypass any system proxy.
                configureClient(clientBuilder);
                client = clientBuilder.proxy(Proxy.NO_PROXY).build();
            }
            retrofitBuilder.client(client);
            retrofitBuilder.baseUrl(getBaseUrl());
            // callbacks on the main thread, as Retrofit does on Android
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            if (converterFactory == null) {
                converterFactory = GsonConverterFactory.create();
            }
            retrofitBuilder.addConverterFactory(converterFactory);
            api = retrofitBuilder.build().create(apiClass);
        }
        return api;
    }
}
