/*
 * Gives typed access to an inflated item_drama_hall_two layout. Each static inflate and bind
 * method hands R.layout.item_drama_hall_two to ViewDataBinding and casts the returned binding to
 * this type; overloads without a component use the default one from DataBindingUtil.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_hall_two. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaHallTwoBinding extends ViewDataBinding {

    /**
     * The int is how many observable fields are watched; ItemDramaHallTwoBindingImpl passes 0.
     */
    protected ItemDramaHallTwoBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The parent provides layout params for the root, which is attached to it only if z is true.
     */
    public static ItemDramaHallTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts the caller's binding component object instead of the default one.
     */
    @Deprecated
    public static ItemDramaHallTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaHallTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_two, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent and without attaching, so the root must be added to a container by
     * the caller.
     */
    public static ItemDramaHallTwoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallTwoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDramaHallTwoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_two, null, false, obj);
    }

    /**
     * Binds a view already inflated from item_drama_hall_two rather than inflating a new one.
     */
    public static ItemDramaHallTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallTwoBinding bind(View view, Object obj) {
        return (ItemDramaHallTwoBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_hall_two);
    }
}
