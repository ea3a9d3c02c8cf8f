package com.britevan.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A part of a screen with its own layout: the layout of getLayoutId is inflated for the parent
 * view, then init runs; addToParent puts it over the parent's other views.
 */
public abstract class BaseComponent {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mRootView;
    /** The IM key of the live room the component listens in, given by the room that hosts it. */
    protected String mGroupName;

    public BaseComponent(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mRootView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void addToParent() {
        if (mRootView.getParent() == null) {
            mParentView.addView(mRootView);
        }
    }

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
