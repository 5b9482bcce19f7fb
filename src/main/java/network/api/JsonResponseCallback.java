/*
 * Retrofit callback that unpacks the server's JSON envelope and reports the result to a
 * ResultCallback. On success it passes the content as a raw JSONArray.
 */
package network.api;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.callback.ResultCallback;

public class JsonResponseCallback implements Callback<ResponseBody> {
    public final ResultCallback callback;

    public JsonResponseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResultCallback cb = callback;
        try {
            if (response.code() == 200) {
                // The body can be read only once. It is parsed as an object with an int code, and
                // any parse failure jumps to the catch below.
                String json = response.body().string();
                JSONObject jobj = new JSONObject(json);
                int code = jobj.getInt("code");
                System.out.println("" + jobj.toString());
                // Code 100 means success. {"code":100,"content":[1,2]} gives onSuccess with a
                // two-item JSONArray, while content that is not an array throws and ends in
                // onError("", "", null).
                if (code == 100) {
                    if (jobj.has("content")) {
                        cb.onSuccess(jobj.getJSONArray("content"));
                    } else
                        cb.onSuccess(null);
                } else {
                    // Other codes are passed on as text: {"code":5,"message":"x"} gives
                    // onError("5", "x", null). A missing message throws into the catch.
                    if (jobj.has("content")) {
                        cb.onError(code + "", jobj.getString("message"), jobj.getString("content"));
                    } else
                        cb.onError(code + "", jobj.getString("message"), null);
                }
            } else {
                cb.onError("", response.message(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cb.onError("", "", null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ResultCallback cb = callback;
        if (cb != null)
            cb.onError("", "", null);
    }
}
