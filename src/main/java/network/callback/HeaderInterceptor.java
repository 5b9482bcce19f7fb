/*
 * OkHttp interceptor that appends a shared map of headers to each request, then logs its method
 * and URL before passing it on.
 */
package network.callback;

import android.util.Log;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * The map is read on every request, so entries changed after the client is built apply to
     * later calls.
     */
    public Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder reqBuilder = chain.request().newBuilder();
        Headers.Builder hb = chain.request().headers().newBuilder();
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            // OkHttp rejects null header values, so null becomes an empty string. add keeps any
            // header of the same name already on the request.
            if (value == null)
                value = "";
            hb.add(key, value);
        }

        reqBuilder.headers(hb.build());
        Request request = reqBuilder.build();
        Log.d("NetRequest", request.method() + " " + request.url().toString());
        return chain.proceed(request);
    }
}
