/*
 * Gives typed access to an inflated item_drama_hall_three layout. Its static inflate and bind
 * methods give R.layout.item_drama_hall_three to ViewDataBinding and cast the resulting binding to
 * this type; the versions without a component use DataBindingUtil's default.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_hall_three. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaHallThreeBinding extends ViewDataBinding {

    /**
     * The int counts the observable fields being watched; ItemDramaHallThreeBindingImpl passes 0.
     */
    protected ItemDramaHallThreeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The parent determines the root's layout params, and the root is attached to it only when z
     * is true.
     */
    public static ItemDramaHallThreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component object in place of the default.
     */
    @Deprecated
    public static ItemDramaHallThreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaHallThreeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_three, viewGroup, z, obj);
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the root to a container.
     */
    public static ItemDramaHallThreeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallThreeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDramaHallThreeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_three, null, false, obj);
    }

    /**
     * Wraps a view that was already inflated from item_drama_hall_three instead of inflating a new
     * one.
     */
    public static ItemDramaHallThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallThreeBinding bind(View view, Object obj) {
        return (ItemDramaHallThreeBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_hall_three);
    }
}
