/*
 * Retrofit interface for the tracking backend. Each method POSTs to a path relative to
 * NetManager's base URL and returns a Call that the caller enqueues or executes. The request
 * bodies are built by the caller.
 */
package com.calsalix.lib_trackx;

import com.calsalix.lib_trackx.bean.BaseTrackResponse;
import com.calsalix.lib_trackx.bean.OpenBean;
import com.calsalix.lib_trackx.bean.SwitchBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The tracking backend: switch config, launch report, ad show and click reports.
 */
public interface AdService {
    @POST("config")
    Call<BaseTrackResponse<SwitchBean>> getConfig(@Body RequestBody body);

    /**
     * Sends no body; only the headers identify the device.
     */
    @POST("open")
    Call<BaseTrackResponse<OpenBean>> open();

    @POST("showAd")
    Call<BaseTrackResponse<String>> showAd(@Body RequestBody body);

    @POST("clickAd")
    Call<BaseTrackResponse<String>> clickAd(@Body RequestBody body);
}
