/*
 * Abstract binding for the mine layout that keeps the frame layout its subclass passes in and the
 * bindable view model field, which setVariable fills and executeBindings reads.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.MineFragmentViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    // variables
    @Bindable
    public MineFragmentViewModel mViewModel;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
