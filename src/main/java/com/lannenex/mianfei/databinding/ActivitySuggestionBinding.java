/*
 * Declares the views of a suggestion layout and a bindable SuggestionViewModel; a subclass
 * resolves the views into the constructor and assigns the model through setVariable.
 */
package com.lannenex.mianfei.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.ui.mine.SuggestionViewModel;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final View optionA;
    @NonNull
    public final View optionB;
    @NonNull
    public final View optionC;
    @NonNull
    public final View submitButton;
    @NonNull
    public final TextView wordCountText;

    // variables
    @Bindable
    public SuggestionViewModel mViewModel;

    /**
     * The view model is not a constructor argument, so it stays null until assigned, and a binding
     * pass before then sees null.
     */
    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentInput, EditText etContact, View optionA
        , View optionB, View optionC, View submitButton
        , TextView wordCountText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.etContact = etContact;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.submitButton = submitButton;
        this.wordCountText = wordCountText;
    }
}
