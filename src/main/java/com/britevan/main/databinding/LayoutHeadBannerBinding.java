/*
 * Declares the banner container view of the head banner layout, plus static helpers that inflate
 * or bind that layout. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin hands the layout ID to ViewDataBinding and casts the
 * result to this type.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.layout_head_banner. It has no variables, so every field is a plain view reference.
 */
public abstract class LayoutHeadBannerBinding extends ViewDataBinding {
    public final LinearLayout layoutBanner;

    /**
     * The int goes to ViewDataBinding as the count of observable fields; layoutBanner arrives
     * already cast by the subclass.
     */
    protected LayoutHeadBannerBinding(Object obj, View view, int i, LinearLayout layoutBanner) {
        super(obj, view, i);
        this.layoutBanner = layoutBanner;
    }

    /**
     * z attaches the inflated root to viewGroup when true.
     */
    public static LayoutHeadBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LayoutHeadBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_head_banner, viewGroup, z, obj);
    }

    public static LayoutHeadBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadBannerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout params are not resolved against a container.
        return (LayoutHeadBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_head_banner, null, false, obj);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static LayoutHeadBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeadBannerBinding bind(View view, Object obj) {
        // The view is expected to be the root of layout_head_banner, and the result is cast to
        // this type.
        return (LayoutHeadBannerBinding) ViewDataBinding.bind(obj, view, R.layout.layout_head_banner);
    }
}
