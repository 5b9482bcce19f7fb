/*
 * Empty view model that AboutUsActivity obtains in createViewModel; it adds nothing to
 * BaseViewModel.
 */
package com.lannenex.mianfei.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class AboutUsViewModel extends BaseViewModel {
    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }
}
