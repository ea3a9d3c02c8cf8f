/*
 * Gives typed access to an inflated item_drama_hall_three_list layout. All static inflate and bind
 * methods send R.layout.item_drama_hall_three_list to ViewDataBinding and cast the binding it
 * returns to this type; those without a component parameter use DataBindingUtil's default
 * component.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_hall_three_list. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaHallThreeListBinding extends ViewDataBinding {

    /**
     * The int is the count of observable fields the binding watches;
     * ItemDramaHallThreeListBindingImpl passes 0.
     */
    protected ItemDramaHallThreeListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The parent supplies the root's layout params, and the root is added to it only when z is
     * true.
     */
    public static ItemDramaHallThreeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the binding component object the caller passes instead of the default.
     */
    @Deprecated
    public static ItemDramaHallThreeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaHallThreeListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_three_list, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and does not attach, so the caller is responsible for adding the
     * root to a container.
     */
    public static ItemDramaHallThreeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallThreeListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDramaHallThreeListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_three_list, null, false, obj);
    }

    /**
     * Wraps a view already inflated from item_drama_hall_three_list instead of inflating another.
     */
    public static ItemDramaHallThreeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallThreeListBinding bind(View view, Object obj) {
        return (ItemDramaHallThreeListBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_hall_three_list);
    }
}
