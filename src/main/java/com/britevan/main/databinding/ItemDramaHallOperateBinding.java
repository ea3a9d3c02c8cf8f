/*
 * Gives typed access to an inflated item_drama_hall_operate layout. The static inflate and bind
 * methods forward R.layout.item_drama_hall_operate to ViewDataBinding and cast what it returns to
 * this type; overloads without a component fall back to DataBindingUtil's default.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_drama_hall_operate. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemDramaHallOperateBinding extends ViewDataBinding {

    /**
     * The int is the number of observable fields to watch; ItemDramaHallOperateBindingImpl gives
     * 0.
     */
    protected ItemDramaHallOperateBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * The parent is used for the root's layout params, and the root is attached to it only when z
     * is true.
     */
    public static ItemDramaHallOperateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass its own binding component instead of the default.
     */
    @Deprecated
    public static ItemDramaHallOperateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemDramaHallOperateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_operate, viewGroup, z, obj);
    }

    /**
     * Inflates detached from any parent, so the caller places the returned root view itself.
     */
    public static ItemDramaHallOperateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallOperateBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemDramaHallOperateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_drama_hall_operate, null, false, obj);
    }

    /**
     * Wraps an existing view inflated from item_drama_hall_operate instead of creating a new one.
     */
    public static ItemDramaHallOperateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDramaHallOperateBinding bind(View view, Object obj) {
        return (ItemDramaHallOperateBinding) ViewDataBinding.bind(obj, view, R.layout.item_drama_hall_operate);
    }
}
