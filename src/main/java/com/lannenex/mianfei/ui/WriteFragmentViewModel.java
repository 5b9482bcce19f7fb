/*
 * View model for WriteFragment that only passes the Application up to BaseViewModel.
 */
package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class WriteFragmentViewModel extends BaseViewModel {
    public WriteFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
