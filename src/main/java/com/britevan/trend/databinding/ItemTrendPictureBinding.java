/*
 * Abstract binding for the single-picture trend item, exposing its ImageView as a public final
 * field. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin calls ViewDataBinding's inflateInternal or bind
 * with R.layout.item_trend_picture and casts the result to this type.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.R;

/**
 * Binding for R.layout.item_trend_picture.
 */
public abstract class ItemTrendPictureBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps; final, so it cannot be
     * swapped later.
     */
    public final ImageView ivPicture;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemTrendPictureBinding(Object obj, View view, int i, ImageView ivPicture) {
        super(obj, view, i);
        this.ivPicture = ivPicture;
    }

    /**
     * viewGroup and z are passed through unchanged to the four-argument overload.
     */
    public static ItemTrendPictureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendPictureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the binding built for this layout extends this class; otherwise
        // it throws ClassCastException.
        return (ItemTrendPictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend_picture, viewGroup, z, obj);
    }

    public static ItemTrendPictureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendPictureBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and false, the root gets no parent layout params and is not added
        // anywhere; the caller must attach it.
        return (ItemTrendPictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend_picture, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_trend_picture, or the cast fails.
     */
    public static ItemTrendPictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendPictureBinding bind(View view, Object obj) {
        // The layout id tells the binding lookup which binding to build for an already inflated
        // view.
        return (ItemTrendPictureBinding) ViewDataBinding.bind(obj, view, R.layout.item_trend_picture);
    }
}
