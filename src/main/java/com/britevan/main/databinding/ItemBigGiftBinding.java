/*
 * Binding base type for the item_big_gift layout, exposing three of its views, two TextViews and
 * one ImageView, as final fields. The inflate and bind overloads all end in ViewDataBinding, and
 * the ones without a component pass DataBindingUtil's default component.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_big_gift. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemBigGiftBinding extends ViewDataBinding {
    public final TextView ivDayTag;
    public final ImageView ivGift;
    public final TextView tvPrice;

    /**
     * i goes to ViewDataBinding as the count of observed local fields; the subclass passes 0, then
     * the views in this order.
     */
    protected ItemBigGiftBinding(Object obj, View view, int i, TextView ivDayTag, ImageView ivGift, TextView tvPrice) {
        super(obj, view, i);
        this.ivDayTag = ivDayTag;
        this.ivGift = ivGift;
        this.tvPrice = tvPrice;
    }

    public static ItemBigGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z sets whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBigGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts what inflateInternal builds for this layout id.
        return (ItemBigGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_big_gift, viewGroup, z, obj);
    }

    public static ItemBigGiftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBigGiftBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent, so the root stays detached.
        return (ItemBigGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_big_gift, null, false, obj);
    }

    public static ItemBigGiftBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBigGiftBinding bind(View view, Object obj) {
        return (ItemBigGiftBinding) ViewDataBinding.bind(obj, view, R.layout.item_big_gift);
    }
}
