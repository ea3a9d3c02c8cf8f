package com.britevan.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A part of a screen with its own layout, placed into a parent view group of the screen. The view
 * is inflated from {@link #getLayoutId()} (and bound when it is a data-binding layout), then
 * {@link #init()} runs; the component puts itself on screen with {@link #addToParent()}.
 */
public abstract class BaseComponent<B extends ViewDataBinding, VM> {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mRootView;
    /** The IM group whose messages the component listens to; empty for none. */
    protected String mGroupName;
    public B binding;

    public BaseComponent(Context context, ViewGroup parentView) {
        this.mContext = context;
        this.mParentView = parentView;
        mRootView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        if (mRootView.getTag() instanceof String) {
            binding = DataBindingUtil.bind(mRootView);
        }
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void addToParent() {
        if (mRootView.getParent() == null && mParentView != null) {
            mParentView.addView(mRootView);
        }
    }

    public void removeFromParent() {
        if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }
}
