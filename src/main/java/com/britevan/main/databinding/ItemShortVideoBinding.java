/*
 * Declares the shadow image and root layout of the short video item and its view-model slot, plus
 * static helpers that inflate or bind the layout. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding and cast
 * the result.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;

/**
 * Binding for R.layout.item_short_video. It keeps the AppHomeHallDTO in mViewModel, which subclasses set through setViewModel.
 */
public abstract class ItemShortVideoBinding extends ViewDataBinding {
    public final ImageView ivImagesShadow;
    public final RelativeLayout layoutShortVideo;
    protected AppHomeHallDTO mViewModel;

    public abstract void setViewModel(AppHomeHallDTO viewModel);

    /**
     * The subclass passes the shadow image and the root layout, both already cast.
     */
    protected ItemShortVideoBinding(Object obj, View view, int i, ImageView ivImagesShadow, RelativeLayout layoutShortVideo) {
        super(obj, view, i);
        this.ivImagesShadow = ivImagesShadow;
        this.layoutShortVideo = layoutShortVideo;
    }

    public AppHomeHallDTO getViewModel() {
        return this.mViewModel;
    }

    /**
     * z attaches the inflated root to viewGroup when true.
     */
    public static ItemShortVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShortVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemShortVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_short_video, viewGroup, z, obj);
    }

    public static ItemShortVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShortVideoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout params are not resolved against a container.
        return (ItemShortVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_short_video, null, false, obj);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ItemShortVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShortVideoBinding bind(View view, Object obj) {
        // The view is expected to be the root of item_short_video, and the result is cast to this
        // type.
        return (ItemShortVideoBinding) ViewDataBinding.bind(obj, view, R.layout.item_short_video);
    }
}
