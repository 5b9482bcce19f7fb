package lib.http.core.api;

import android.content.Context;

import com.lannenex.mianfei.bean.LoginInfo;
import com.lannenex.mianfei.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import app.nfccard.GsonProvider;
import network.api.SecondaryApi;
import network.api.TypedJsonCallback;
import network.callback.ResultCallback;

/**
 * The backend calls of the session: logins, user info, and the typed enqueue behind them.
 */
public class ApiClient {

    /**
     * The reply's content goes to the callback as an instance of responseType (a String keeps the
     * raw JSON; null gives no content).
     */
    public static void enqueue(Call<ResponseBody> call, ResultCallback callback, Class responseType) {
        call.enqueue(new TypedJsonCallback(callback, responseType));
    }

    public static RequestBody toRequestBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), GsonProvider.toJson(params));
    }

    /**
     * Visitor login: the backend knows the device by the imei header. The result is the LoginInfo
     * JSON as a String.
     */
    public static void login(ResultCallback callback) {
        enqueue(SecondaryApi.getApi().wxLogin(toRequestBody(new HashMap<>())), callback, String.class);
    }

    /**
     * Leaving an account means going back to the device's visitor session.
     */
    public static void logout(ResultCallback callback) {
        login(callback);
    }

    public static void loginWithWechat(String code, ResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        enqueue(SecondaryApi.getApi().wxLoginAgain(toRequestBody(params)), callback, LoginInfo.class);
    }

    public static void fetchUserInfo(String userId, ResultCallback callback) {
        enqueue(SecondaryApi.getApi().getUserInfo(userId), callback, UserInfo.class);
    }

    /**
     * The user info of the stored user id.
     */
    public static void getUserInfo(Context context, ResultCallback callback) {
        fetchUserInfo(context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                .getString("userId", ""), callback);
    }
}
