/*
 * Empty view model obtained by ContactUsActivity; it only passes the Application to BaseViewModel.
 */
package com.lannenex.mianfei.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class ContactUsViewModel extends BaseViewModel {
    public ContactUsViewModel(@NonNull Application application) {
        super(application);
    }
}
