/*
 * Retrofit callback that unpacks the JSON envelope and converts the content into the requested
 * type before reporting to a ResultCallback. Its error codes tell failures apart: "-2" for a bad
 * HTTP status or unreadable body, "-3" for a transport failure, and otherwise the server's own
 * code.
 */
package network.api;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.nfccard.GsonProvider;
import network.callback.ResultCallback;

public class TypedJsonCallback implements Callback<ResponseBody> {
    public final ResultCallback callback;
    public final Class responseType;

    public TypedJsonCallback(ResultCallback callback, Class responseType) {
        this.callback = callback;
        this.responseType = responseType;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResultCallback cb = callback;
        Class rt = responseType;
        // A null callback skips all handling, including reading the body.
        if (cb != null)
            try {
                if (response.code() == 200) {
                    String json = response.body().string();
                    JSONObject jobj = new JSONObject(json);
                    int code = jobj.getInt("code");

                    if (code == 100) {
                        // With no content or no target type, the success result is null.
                        if (jobj.has("content") && rt != null) {
                            // String targets get the raw content text, and other types go through
                            // Gson. For example, content {"value":"0"} with
                            // MyAppServerConfigInfo.class yields that bean, because optString
                            // renders a nested object as its JSON text.
                            if (rt == String.class) {
                                cb.onSuccess(jobj.optString("content"));
                            } else {
                                cb.onSuccess(GsonProvider.fromJson(jobj.optString("content"), rt));
                            }
                        } else
                            cb.onSuccess(null);
                    } else {
                        // Failure codes keep the server's number as text, and content is passed
                        // only when present.
                        if (jobj.has("content")) {
                            cb.onError(code + "", jobj.getString("message"), jobj.getString("content"));
                        } else
                            cb.onError(code + "", jobj.getString("message"), null);
                    }
                } else
                    cb.onError("-2", response.message(), null);
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                cb.onError("-2", "", null);
            }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ResultCallback cb = callback;
        if (cb != null)
            cb.onError("-3", "", null);
    }
}
