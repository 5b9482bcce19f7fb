/*
 * Retrofit endpoint definitions, each path relative to the provider's base URL. Every call returns
 * a raw ResponseBody, so the JSON callbacks parse the code, message and content themselves.
 */
package network.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @POST("wx/testLogin")
    Call<ResponseBody> testLogin(@Body RequestBody body);

    @POST("wx/login")
    Call<ResponseBody> wxLogin(@Body RequestBody body);

    /**
     * wxLogin and wxLoginAgain post to the same path and differ only in name.
     */
    @POST("wx/login")
    Call<ResponseBody> wxLoginAgain(@Body RequestBody body);

    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("userId") String userId);

    @GET("system/getSwitch")
    Call<ResponseBody> getSwitch(@Query("type") int type);

    @POST("member/buy")
    Call<ResponseBody> buy(@Body RequestBody body);

    @POST("member/getMemberDetail")
    Call<ResponseBody> getMemberDetail();

    @POST("user/deleteMyself")
    Call<ResponseBody> deleteMyself();
}
