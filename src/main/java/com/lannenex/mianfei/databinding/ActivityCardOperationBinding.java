/*
 * Base binding for the card operation screen: stores the icon, the card and type name texts, and
 * the delete, details and edit buttons, along with the bindable CardOperationViewModel.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.CardOperationViewModel;

/**
 * This base class keeps the views the screen uses. The title bar and title text
 * arguments are not stored.
 */
public abstract class ActivityCardOperationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView detailsButton;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView cardNameView;
    @NonNull
    public final TextView typeNameView;

    // variables
    @Bindable
    public CardOperationViewModel mViewModel;

    /**
     * Eight views come in but six are kept; the title layout and title text stay reachable only
     * through the root, for example with findViewById.
     */
    public ActivityCardOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, LinearLayout titleLayout, TextView deleteButton
        , TextView detailsButton, TextView editButton, TextView cardNameView
        , TextView titleText, TextView typeNameView) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its field listeners by
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.deleteButton = deleteButton;
        this.detailsButton = detailsButton;
        this.editButton = editButton;
        this.cardNameView = cardNameView;
        this.typeNameView = typeNameView;
    }
}
