package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import common.mvvm.base.binding.command.LiveDataWrapper;
import app.vip.listeners.CheckUpdateAction;
import app.vip.listeners.OpenSuggestionAction;
import app.vip.listeners.OpenWebViewTypeOneAction;
import app.vip.listeners.OpenWebViewTypeZeroAction;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * Holds the version label and four actions bound from the mine layout.
 */
public class MineFragmentViewModel extends BaseViewModel {

    public MutableLiveData<String> versionText = new MutableLiveData<>("1.0");
    public LiveDataWrapper suggestionCommand = new LiveDataWrapper<>(new OpenSuggestionAction(this));
    public LiveDataWrapper agreementCommand = new LiveDataWrapper<>(new OpenWebViewTypeZeroAction(this));
    public LiveDataWrapper privacyCommand = new LiveDataWrapper<>(new OpenWebViewTypeOneAction(this));
    public LiveDataWrapper checkUpdateCommand = new LiveDataWrapper<>(new CheckUpdateAction(this));


    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
