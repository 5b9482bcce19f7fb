/*
 * Base binding for the card list screen: keeps the back, add and empty views, the RecyclerView and
 * the title as final fields, plus the bindable CardListViewModel.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenex.mianfei.ui.CardListViewModel;

public abstract class ActivityCardListBinding extends ViewDataBinding {
    @NonNull
    public final View addButton;
    @NonNull
    public final View backButton;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    // variables
    @Bindable
    public CardListViewModel mViewModel;

    /**
     * Here backButton is a base-class field found by id, not a tagged view kept in the Impl as it
     * is in the other screens' bindings.
     */
    public ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View addButton, View backButton, View emptyView
        , RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
