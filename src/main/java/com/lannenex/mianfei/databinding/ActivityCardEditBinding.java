/*
 * Base binding for the card edit screen: keeps the icon, the type and image grids, the name input
 * and row, the title, type name and save views, and the bindable CardEditViewModel.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.CardEditViewModel;

public abstract class ActivityCardEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final GridView imageGrid;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final View nameRow;
    @NonNull
    public final View saveButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final GridView typeGrid;
    @NonNull
    public final TextView typeNameView;

    // variables
    @Bindable
    public CardEditViewModel mViewModel;

    /**
     * Each parameter is stored into the field of the same name, and the Impl decides which mapped
     * slot feeds which parameter. A reordered call would swap views of matching types without a
     * compile error.
     */
    public ActivityCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, GridView imageGrid, EditText nameInput
        , View nameRow, View saveButton, TextView titleView
        , GridView typeGrid, TextView typeNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.imageGrid = imageGrid;
        this.nameInput = nameInput;
        this.nameRow = nameRow;
        this.saveButton = saveButton;
        this.titleView = titleView;
        this.typeGrid = typeGrid;
        this.typeNameView = typeNameView;
    }
}
