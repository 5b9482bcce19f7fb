package com.calsalix.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the tab fragments: inflates the layout through its binding, hands the view model to the
 * binding and carries out the view model's requests, then calls the fragment's hooks. The hook
 * names pair up as in MvvmActivity.
 */
public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public V binding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFullScreen()) {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        viewModel = getViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.uiEvent.observe(getViewLifecycleOwner(), requireActivity());
        initView(view);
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
     * The fragment's view model; by default the one createViewModel() gives.
     */
    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        return (VM) createViewModel();
    }

    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * The view model of class c kept for this fragment (made on the first call).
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
     * Runs when the fragment is created, before its view.
     */
    public void initParam() {
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void setupObservers() {
    }

    public boolean isFullScreen() {
        return false;
    }
}
