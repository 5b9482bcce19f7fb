/*
 * An empty view model for the card list screen; it only passes the application to BaseViewModel.
 */
package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class CardListViewModel extends BaseViewModel {
    public CardListViewModel(@NonNull Application application) {
        super(application);
    }
}
