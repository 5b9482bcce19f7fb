/*
 * Empty view model obtained by LoginActivity; it holds no state beyond what BaseViewModel has.
 */
package com.lannenex.mianfei.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
}
