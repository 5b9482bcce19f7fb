/*
 * Write screen with two text fields, checked when the title is tapped. An empty first field
 * prompts for sector data and an empty second field for block data. When both are filled, the
 * data-error toast is shown. The layout, view model and binding variable id are supplied to the
 * MvvmFragment base.
 */
package com.lannenex.mianfei.ui;

import android.text.TextUtils;
import android.view.View;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.FragmentWriteBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;

import app.common.ui.util.UiUtils;

public class WriteFragment extends MvvmFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write;
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel createViewModel() {
        // obtainViewModel comes from the base class and yields a WriteFragmentViewModel.
        return obtainViewModel(WriteFragmentViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 15;
    }

    public static final int defaultValue = 0;



    @Override
    public void initView(View inflated) {
        ((FragmentWriteBinding) binding).titleText.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The fields are checked in order, so only the first empty one is reported.
                if (TextUtils.isEmpty(((FragmentWriteBinding) binding).firstEditText.getText().toString())){
                    UiUtils.showToast(getActivity(), "请写入扇区数据");
                }else if (TextUtils.isEmpty(((FragmentWriteBinding) binding).secondEditText.getText().toString())){
                    UiUtils.showToast(getActivity(), "请写入块区数据");
                }else {
                    UiUtils.showToast(getActivity(), "数据填写有误，请检查填入的数据是否正确！");
                }
            }
        });
    }
}
