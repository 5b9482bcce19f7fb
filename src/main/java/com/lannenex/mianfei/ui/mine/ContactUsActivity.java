/*
 * Shows a contact screen whose back button and QQ group label are wired to listeners in
 * ui.mine.listeners. The label text is built from the qq_group string resource, and a tap on it
 * goes to ContactUsCopyListener.
 */
package com.lannenex.mianfei.ui.mine;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.ActivityContactUsBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import ui.mine.listeners.ContactUsBackListener;
import ui.mine.listeners.ContactUsCopyListener;

public class ContactUsActivity extends MvvmActivity {
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initParam() {

    }

    /**
     * The label reads the fixed prefix "QQ群：" followed by whatever the qq_group resource holds.
     */
    @Override
    public void initView() {
        ((ActivityContactUsBinding) binding).backButton.setOnClickListener(new ContactUsBackListener(this));
        ((ActivityContactUsBinding) binding).qqText.setText("QQ群：" + getResources()
                .getString(R.string.qq_group));
        ((ActivityContactUsBinding) binding).qqText.setOnClickListener(new ContactUsCopyListener(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(ContactUsViewModel.class);
    }
}
