package com.britevan.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A page whose layout is a data-binding layout: {@link #binding} holds its views and
 * {@link #initData()} runs once they exist. Showing and loading follow the rules of
 * {@link BaseFragment}.
 */
public abstract class BaseMVVMFragment<B extends ViewDataBinding, VM> extends Fragment {

    protected Context mContext;
    /** The container the page was built for (the tab constructor's view group). */
    protected ViewGroup mParentView;
    protected boolean mShowed;
    public B binding;
    protected VM viewModel;

    private boolean viewCreated;
    private boolean dataLoaded;
    private boolean loadPending;

    public BaseMVVMFragment() {
    }

    /**
     * The constructor the main screen's tabs are built with.
     */
    public BaseMVVMFragment(Context context, ViewGroup container) {
        this.mContext = context;
        this.mParentView = container;
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) {
            mContext = getContext();
        }
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModel = ViewModels.create(getClass(), BaseMVVMFragment.class, 1,
                getActivity() == null ? null : getActivity().getApplication());
        initData();
        viewCreated = true;
        if (loadPending) {
            loadPending = false;
            loadData();
        }
        return binding.getRoot();
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
        if (showed) {
            loadData();
        }
    }

    public void loadData() {
        if (!viewCreated) {
            loadPending = true;
        }
    }

    /**
     * True exactly once: on the first load after the view exists.
     */
    public boolean isFirstLoadData() {
        if (viewCreated && !dataLoaded) {
            dataLoaded = true;
            return true;
        }
        return false;
    }

    public void onResumeFragment() {
    }

    public void onPauseFragment() {
    }
}
