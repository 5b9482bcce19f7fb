/*
 * Casts the data that BaseObserver delivers to an ApiResponse and passes it to onResult, so
 * subclasses receive a typed response.
 */
package com.lannenex.mianfei.net;

import com.lannenex.mianfei.net.utils.BaseObserver;

import network.api.ApiResponse;

public abstract class ApiObserver<R> extends BaseObserver {

    @Override
    public void onSuccess(Object value) {
        ApiResponse<R> apiResponse = (ApiResponse<R>) value;
        onResult(apiResponse);
    }

    /**
     * get response result
     */
    public abstract void onResult(ApiResponse<R> apiResponse);

}
