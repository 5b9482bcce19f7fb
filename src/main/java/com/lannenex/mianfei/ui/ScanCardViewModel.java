/*
 * Empty view model for ScanCardActivity; it only passes the Application to BaseViewModel.
 */
package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class ScanCardViewModel extends BaseViewModel {
    public ScanCardViewModel(@NonNull Application application) {
        super(application);

    }
}
