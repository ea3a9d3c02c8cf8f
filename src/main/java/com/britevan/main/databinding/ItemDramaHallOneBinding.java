/*
 * Gives typed access to an inflated item_drama_hall_one layout. Each static inflate and bind
 * method passes R.layout.item_drama_hall_one to ViewDataBinding and casts the returned binding to
 * this type; the overloads without a component use DataBindingUtil's default.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_hall_one. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaHallOneBinding extends ViewDataBinding {

    /**
     * The int is the count of watched observable fields; ItemDramaHallOneBindingImpl passes 0.
     */
    protected ItemDramaHallOneBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The parent provides layout params for the root, which is attached to it only if z is true.
     */
    public static ItemDramaHallOneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the component object the caller passes instead of the default one.
     */
    @Deprecated
    public static ItemDramaHallOneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaHallOneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_one, viewGroup, z, obj);
    }

    /**
     * No parent and no attaching, so the returned root still has to be added to a container by the
     * caller.
     */
    public static ItemDramaHallOneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallOneBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDramaHallOneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_one, null, false, obj);
    }

    /**
     * Binds a view already inflated from item_drama_hall_one rather than inflating again.
     */
    public static ItemDramaHallOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallOneBinding bind(View view, Object obj) {
        return (ItemDramaHallOneBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_hall_one);
    }
}
