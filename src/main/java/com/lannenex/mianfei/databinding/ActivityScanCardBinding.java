/*
 * Exposes only the bindable scan card view model. The back button, card shape, center and confirm
 * button views passed to the constructor are not kept, so callers cannot reach them through this
 * class.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.ScanCardViewModel;

public abstract class ActivityScanCardBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ScanCardViewModel mViewModel;

    public ActivityScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, LinearLayout cardshape, TextView centerButton
        , TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
