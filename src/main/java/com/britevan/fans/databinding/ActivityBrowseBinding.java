/*
 * Abstract binding for the browse screen layout, which exposes its list, refresh layout and tip
 * text as fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_browse, and every bind overload ends in ViewDataBinding.bind. Both kinds use
 * the default binding component when none is given. The concrete object is an
 * ActivityBrowseBindingImpl, which FansDataBinderMapper creates for this layout.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_browse.
 */
public abstract class ActivityBrowseBinding extends ViewDataBinding {
    /**
     * These fields are set once in the constructor and are final, so they always point at the
     * views found when the binding was made.
     */
    public final RecyclerView rvBrowse;
    public final SmartRefreshLayout smartBrowse;
    public final TextView tvTip;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ActivityBrowseBinding(Object obj, View view, int i, RecyclerView rvBrowse, SmartRefreshLayout smartBrowse, TextView tvTip) {
        super(obj, view, i);
        this.rvBrowse = rvBrowse;
        this.smartBrowse = smartBrowse;
        this.tvTip = tvTip;
    }

    /**
     * z is passed on as attachToParent: when it is true, the inflated root is added to viewGroup.
     */
    public static ActivityBrowseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityBrowseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_browse, viewGroup, z, obj);
    }

    public static ActivityBrowseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view somewhere itself.
        return (ActivityBrowseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_browse, null, false, obj);
    }

    /**
     * The view must come from R.layout.activity_browse, or the cast fails.
     */
    public static ActivityBrowseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowseBinding bind(View view, Object obj) {
        return (ActivityBrowseBinding) ViewDataBinding.bind(obj, view, R.layout.activity_browse);
    }
}
