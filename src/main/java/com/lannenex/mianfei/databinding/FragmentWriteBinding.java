/*
 * Abstract binding for the write layout: it holds the two edit texts and the title view its
 * subclass passes in, plus a bindable view model field that no binding expression reads, so
 * setting it changes no view.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.WriteFragmentViewModel;

public abstract class FragmentWriteBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final TextView titleText;

    // variables
    @Bindable
    public WriteFragmentViewModel mViewModel;

    public FragmentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText firstEditText, EditText secondEditText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.titleText = titleText;
    }
}
