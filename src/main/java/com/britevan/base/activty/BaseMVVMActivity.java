package com.britevan.base.activty;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.base.base.ViewModels;

/**
 * A screen whose layout is a data-binding layout: {@link #binding} holds its views and
 * {@link #initData()} runs once the content view is set.
 */
public abstract class BaseMVVMActivity<B extends ViewDataBinding, VM> extends BaseActivity {

    public B binding;
    protected VM viewModel;

    @Override
    protected void setContentLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        viewModel = ViewModels.create(getClass(), BaseMVVMActivity.class, 1, getApplication());
        initData();
    }

    public abstract void initData();
}
