/*
 * Holds MainActivity's selected tab index and the four tab commands bound from the layout. Each
 * command wraps an action object built with this view model, so the actions have access to
 * tabSelection.
 */
package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import common.mvvm.base.binding.command.BindingCommand;
import app.vip.listeners.MainTab0Action;
import app.vip.listeners.MainTabOneAction;
import app.vip.listeners.MainTabThreeAction;
import app.vip.listeners.MainTabTwoAction;

import com.calsalix.basemvvm.base.BaseViewModel;

public class MainActivityViewModel extends BaseViewModel {

    /**
     * Starts at 0 so the home tab shows first; MainActivity maps 0 to 3 onto home, cards, write
     * and mine.
     */
    public MutableLiveData<Integer> tabSelection = new MutableLiveData<>(0);
    public BindingCommand firstTabCommand = new BindingCommand<>(new MainTab0Action(this));
    public BindingCommand secondTabCommand = new BindingCommand<>(new MainTabOneAction(this));
    public BindingCommand thirdTabCommand = new BindingCommand<>(new MainTabTwoAction(this));
    public BindingCommand fourthTabCommand = new BindingCommand<>(new MainTabThreeAction(this));

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
