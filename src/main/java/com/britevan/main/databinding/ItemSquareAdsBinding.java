/*
 * Declares the binding type of the square ads item and static helpers that inflate or bind its
 * layout. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which calls ViewDataBinding and casts the result.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_square_ads. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemSquareAdsBinding extends ViewDataBinding {

    /**
     * No view fields are declared here, so the subclass keeps the root view itself.
     */
    protected ItemSquareAdsBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * z attaches the inflated root to viewGroup when true.
     */
    public static ItemSquareAdsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareAdsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemSquareAdsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_square_ads, viewGroup, z, obj);
    }

    public static ItemSquareAdsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareAdsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout params are not resolved against a container.
        return (ItemSquareAdsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_square_ads, null, false, obj);
    }

    public static ItemSquareAdsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareAdsBinding bind(View view, Object obj) {
        // The view is expected to be the root of item_square_ads, and the result is cast to this
        // type.
        return (ItemSquareAdsBinding) ViewDataBinding.bind(obj, view, R.layout.item_square_ads);
    }
}
