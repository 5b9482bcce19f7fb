/*
 * Holds the mine screen's version text and four commands bound from its layout. Each command wraps
 * an action object given this view model. MineFragment overwrites the version text when its view
 * is set up.
 */
package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import common.mvvm.base.binding.command.BindingCommand;
import app.vip.listeners.CheckUpdateAction;
import app.vip.listeners.OpenSuggestionAction;
import app.vip.listeners.OpenWebViewTypeOneAction;
import app.vip.listeners.OpenWebViewTypeZeroAction;

import com.calsalix.basemvvm.base.BaseViewModel;

public class MineFragmentViewModel extends BaseViewModel {

    /**
     * Default shown until MineFragment.initView sets "v1.0".
     */
    public MutableLiveData<String> versionText = new MutableLiveData<>("1.0");
    public BindingCommand suggestionCommand = new BindingCommand<>(new OpenSuggestionAction(this));
    public BindingCommand agreementCommand = new BindingCommand<>(new OpenWebViewTypeZeroAction(this));
    public BindingCommand privacyCommand = new BindingCommand<>(new OpenWebViewTypeOneAction(this));
    public BindingCommand checkUpdateCommand = new BindingCommand<>(new CheckUpdateAction(this));


    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
