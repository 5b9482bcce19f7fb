/*
 * Holds the state behind the home fragment: status carries the values HomeFragment's icons post,
 * and three binding commands each wrap a tab action built with this view model.
 */
package com.lannenex.mianfei.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import common.mvvm.base.binding.command.BindingCommand;
import app.home.listeners.HomeSetTabFourAction;
import app.home.listeners.HomeSetTabThreeAction;
import app.home.listeners.HomeSetTabTwoAction;

public class HomeFragmentViewModel extends BaseViewModel {
    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Holds null between events, because HomeFragment clears each value after opening its dialog.
     */
    public MutableLiveData<Integer> status= new MutableLiveData<>();
    public BindingCommand bankCardItem = new BindingCommand(new HomeSetTabTwoAction(this));
    public BindingCommand identityCardItem = new BindingCommand(new HomeSetTabFourAction(this));
    public BindingCommand creditCardItem = new BindingCommand(new HomeSetTabThreeAction(this));

}
