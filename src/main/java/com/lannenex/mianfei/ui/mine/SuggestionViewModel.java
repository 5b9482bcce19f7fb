/*
 * Empty view model obtained by SuggestionActivity; it only passes the Application to
 * BaseViewModel.
 */
package com.lannenex.mianfei.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class SuggestionViewModel extends BaseViewModel {
    public SuggestionViewModel(@NonNull Application application) {
        super(application);
    }
}
