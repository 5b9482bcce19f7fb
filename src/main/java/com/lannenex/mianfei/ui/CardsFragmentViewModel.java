/*
 * Holds the state behind the cards tab. typeLiveData carries the type of the tapped card tile, and
 * the fragment observes it to open CardListActivity for that type. Each of the five binding
 * commands wraps an action built with this view model.
 */
package com.lannenex.mianfei.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import common.mvvm.base.binding.command.BindingCommand;
import app.vip.listeners.CardsTab0Action;
import app.vip.listeners.CardsTab1Action;
import app.vip.listeners.CardsTab2Action;
import app.vip.listeners.CardsTab3Action;
import app.vip.listeners.CardsTab4Action;

public class CardsFragmentViewModel extends BaseViewModel {

    /**
     * The type of the card tile just clicked; it holds no value again once its list is opened.
     */
    public MutableLiveData<Integer> typeLiveData = new MutableLiveData<>();
    /**
     * Each action is given this view model, which gives it access to the public typeLiveData
     * field.
     */
    public BindingCommand bankCardItem = new BindingCommand<>(new CardsTab2Action(this));
    public BindingCommand identityCardItem = new BindingCommand<>(new CardsTab4Action(this));
    public BindingCommand creditCardItem = new BindingCommand<>(new CardsTab3Action(this));
    public BindingCommand accessCardItem = new BindingCommand<>(new CardsTab0Action(this));
    public BindingCommand busCardItem = new BindingCommand<>(new CardsTab1Action(this));

    public CardsFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
