/*
 * Unpacks a LiveData value as a ResultResponse. Non-null data goes to onSuccess; otherwise a
 * non-null error goes to onEmpty, which does nothing unless overridden. A null value, or one with
 * neither data nor error, triggers no callback.
 */
package com.lannenex.mianfei.net.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import lib.network.core.model.ResultResponse;

public abstract class BaseObserver<R> implements Observer {

    @Override
    public void onChanged(@Nullable Object o) {
        ResultResponse resultResponse = (ResultResponse) o;
        if (resultResponse != null) {
            if (resultResponse.data != null) {
                onSuccess((R) resultResponse.data);
            } else if (resultResponse.error != null) {
                onEmpty();
            }
        }
    }

    public void onEmpty(){

    }

    public abstract void onSuccess(R value);
}
