package com.bridenia.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding MVVM fragment, the counterpart of BaseActivity: the view model is built before the
 * view, then initView(root) runs once the view exists.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends PageFragment {
    protected VM viewModel;
    protected B binding;
    protected Activity activity;
    protected Context context;

    public abstract VM initViewModel();

    protected abstract int getLayoutId();

    protected abstract int getVariableId();

    protected void initView(View root) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        viewModel = initViewModel();
        viewModel.setActivity(activity);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.onCreate();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    public B getBinding() {
        return binding;
    }
}
