/*
 * Binding base type for the item_drama_hall_banner layout, with no view fields beyond the root
 * kept by ViewDataBinding. All inflate and bind overloads end in ViewDataBinding; those without a
 * component pass DataBindingUtil's default one.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_hall_banner. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaHallBannerBinding extends ViewDataBinding {

    /**
     * i is the observed-local-field count passed to ViewDataBinding; 0 comes from the subclass.
     */
    protected ItemDramaHallBannerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemDramaHallBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaHallBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_banner, viewGroup, z, obj);
    }

    public static ItemDramaHallBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallBannerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated with no parent, so the root is not attached.
        return (ItemDramaHallBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_banner, null, false, obj);
    }

    public static ItemDramaHallBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallBannerBinding bind(View view, Object obj) {
        // Casts the binding found for a view already inflated from this layout.
        return (ItemDramaHallBannerBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_hall_banner);
    }
}
