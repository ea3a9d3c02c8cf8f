/*
 * Gives typed access to an inflated item_drama_list layout. The static inflate and bind methods
 * pass R.layout.item_drama_list to ViewDataBinding and cast the binding it returns to this type;
 * overloads without a component use DataBindingUtil's default.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_list. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaListBinding extends ViewDataBinding {

    /**
     * The int is the number of watched observable fields; ItemDramaListBindingImpl passes 0.
     */
    protected ItemDramaListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The parent supplies the root's layout params, and the root is attached to it only when z is
     * true.
     */
    public static ItemDramaListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component from the caller instead of the default.
     */
    @Deprecated
    public static ItemDramaListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_list, viewGroup, z, obj);
    }

    /**
     * With no parent and no attaching, the caller has to add the returned root to a container.
     */
    public static ItemDramaListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDramaListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_list, null, false, obj);
    }

    /**
     * Wraps a view already inflated from item_drama_list instead of inflating a new one.
     */
    public static ItemDramaListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaListBinding bind(View view, Object obj) {
        return (ItemDramaListBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_list);
    }
}
