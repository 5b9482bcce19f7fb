/*
 * Declares the home layout's two icon views, a frame container and a bindable
 * HomeFragmentViewModel; a subclass resolves the views and assigns the model through setVariable.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.home.HomeFragmentViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView secondIcon;

    // variables
    @Bindable
    public HomeFragmentViewModel mViewModel;

    /**
     * Arguments come in the order firstIcon, frameLayout, secondIcon, which a subclass must
     * follow; the view model stays null until it is set.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon, FrameLayout frameLayout, ImageView secondIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.frameLayout = frameLayout;
        this.secondIcon = secondIcon;
    }
}
