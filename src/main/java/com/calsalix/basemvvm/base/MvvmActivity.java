package com.calsalix.basemvvm.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the screens: sets the layout through its binding, hands the view model to the binding
 * and carries out the view model's requests, then calls the screen's hooks.
 * Some screens name a hook differently; each pair below is one hook:
 * getBindingVariable/getVariableId, getViewModel/createViewModel(), initData/setupObservers,
 * and createViewModel/provideViewModel/obtainViewModel(Class).
 */
public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V binding;
    public VM viewModel;
    public Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initParam();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.uiEvent.observe(this, this);
        initView();
        initData();
        setupObservers();
    }

    public abstract int getLayoutId();

    /**
     * The id of the layout's view model variable (0 sets none).
     */
    public int getBindingVariable() {
        return getVariableId();
    }

    public int getVariableId() {
        return 0;
    }

    /**
     * The screen's view model; by default the one createViewModel() gives.
     */
    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        return (VM) createViewModel();
    }

    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * The view model of class c kept for this screen (made on the first call).
     */
    public <T extends BaseViewModel> T createViewModel(Class<T> c) {
        return new ViewModelProvider(this).get(c);
    }

    public <T extends BaseViewModel> T provideViewModel(Class<T> c) {
        return createViewModel(c);
    }

    public <T extends BaseViewModel> T obtainViewModel(Class<T> c) {
        return createViewModel(c);
    }

    /**
     * Runs before the layout is set.
     */
    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void setupObservers() {
    }

    public boolean isFullScreen() {
        return false;
    }

    public void handleAdClick() {
    }

    public Context getContext() {
        return this;
    }
}
