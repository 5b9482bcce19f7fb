/*
 * Declares the cards layout's container view and a bindable CardsFragmentViewModel; a subclass
 * resolves the view and assigns the model through setVariable.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.CardsFragmentViewModel;

public abstract class FragmentCardsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    // variables
    @Bindable
    public CardsFragmentViewModel mViewModel;

    /**
     * Only the container is a constructor argument; the view model stays null until it is set.
     */
    public FragmentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
