/*
 * Base of the main screen binding. It stores the second and third tab containers passed in by
 * ActivityMainBindingImpl and exposes the bindable view model field, which ActivityMainBindingImpl
 * sets in setVariable and reads in executeBindings. The first and fourth tabs and every tab's icon
 * and label are kept in ActivityMainBindingImpl.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.MainActivityViewModel;

/**
 * This base class keeps only the two tab containers. The flContent and llContent arguments
 * are not stored.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout thirdTab;
    @NonNull
    public final RelativeLayout secondTab;

    // variables
    @Bindable
    public MainActivityViewModel mViewModel;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent, LinearLayout llContent, RelativeLayout thirdTab
        , RelativeLayout secondTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdTab = thirdTab;
        this.secondTab = secondTab;
    }
}
