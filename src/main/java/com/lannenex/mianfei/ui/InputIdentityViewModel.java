/*
 * Empty view model for the identity input screen; it only passes the Application to BaseViewModel.
 */
package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class InputIdentityViewModel extends BaseViewModel {


    public InputIdentityViewModel(@NonNull Application application) {
        super(application);
    }
}
