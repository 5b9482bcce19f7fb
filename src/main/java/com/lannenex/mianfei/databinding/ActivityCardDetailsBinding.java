/*
 * Base binding for the card details screen: holds the ad container, the name and number text views
 * with their copy buttons, and the bindable CardDetailsViewModel.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.CardDetailsViewModel;

public abstract class ActivityCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View copyNameButton;
    @NonNull
    public final View copyNumberButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView numberView;

    // variables
    @Bindable
    public CardDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the Impl passes
     * 0. Views are stored as given, in argument order.
     */
    public ActivityCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, View copyNameButton, View copyNumberButton
        , TextView nameView, TextView numberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.copyNameButton = copyNameButton;
        this.copyNumberButton = copyNumberButton;
        this.nameView = nameView;
        this.numberView = numberView;
    }
}
