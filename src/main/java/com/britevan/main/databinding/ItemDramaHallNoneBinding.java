/*
 * Gives typed access to an inflated item_drama_hall_none layout. Each static inflate and bind
 * method hands R.layout.item_drama_hall_none to ViewDataBinding and casts the binding it gets back
 * to this type; the parameterless overloads pass the default component.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_hall_none. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaHallNoneBinding extends ViewDataBinding {

    /**
     * The int is how many observable fields the binding watches; ItemDramaHallNoneBindingImpl
     * passes 0.
     */
    protected ItemDramaHallNoneBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The parent supplies the root's layout params, and the root is added to it only when z is
     * true.
     */
    public static ItemDramaHallNoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component object from the caller instead of using the default one.
     */
    @Deprecated
    public static ItemDramaHallNoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaHallNoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_none, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static ItemDramaHallNoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallNoneBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDramaHallNoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_none, null, false, obj);
    }

    /**
     * Wraps a view already inflated from item_drama_hall_none instead of inflating a new one.
     */
    public static ItemDramaHallNoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallNoneBinding bind(View view, Object obj) {
        return (ItemDramaHallNoneBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_hall_none);
    }
}
