/*
 * Collects a suggestion: three option views share one SuggestionSelectListener, the text input is
 * capped at 400 characters with a live count, and the submit button goes to
 * SuggestionSubmitListener. selectedView is a public field that starts null and is never assigned
 * in this class.
 */
package com.lannenex.mianfei.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.ActivitySuggestionBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import ui.mine.listeners.SuggestionSelectListener;
import ui.mine.listeners.SuggestionSubmitListener;

public class SuggestionActivity extends MvvmActivity<ActivitySuggestionBinding, SuggestionViewModel> {
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        SuggestionSelectListener selectListener = new SuggestionSelectListener(this);
        binding.optionA.setOnClickListener(selectListener);
        binding.optionB.setOnClickListener(selectListener);
        binding.optionC.setOnClickListener(selectListener);

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final int MAX = 400;
                int length = s.length();
                // Example: pasting text that brings the length to 450 deletes characters 400 to
                // 449; that edit calls afterTextChanged again with length 400, which takes the
                // else branch and shows 400/400.
                if (length > MAX) {
                    s.delete(MAX, length);
                } else {
                    // The count is written only within the limit, so it never shows more than 400.
                    binding.wordCountText.setText(length
                            + "/" + MAX);
                }
            }
        });
        binding.submitButton.setOnClickListener(
                new SuggestionSubmitListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(SuggestionViewModel.class);
    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    public View selectedView = null;

    public static final int DEFAULT_ID = 0;
}
