/*
 * Abstract binding type for R.layout.item_miss_call, with static factories that inflate or bind
 * that layout through ViewDataBinding and cast the result to this type. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so the
 * cast is made in only one place per path.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_miss_call. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemMissCallBinding extends ViewDataBinding {

    protected ItemMissCallBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemMissCallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag. When it is true the inflated root is added to viewGroup;
        // when it is false viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMissCallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemMissCallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_miss_call, viewGroup, z, obj);
    }

    public static ItemMissCallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMissCallBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and false, so the root is not attached and gets no layout
        // parameters from a parent.
        return (ItemMissCallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_miss_call, null, false, obj);
    }

    public static ItemMissCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMissCallBinding bind(View view, Object obj) {
        // The cast assumes the binding that ViewDataBinding finds for R.layout.item_miss_call is
        // an ItemMissCallBinding.
        return (ItemMissCallBinding) ViewDataBinding.bind(obj, view, R.layout.item_miss_call);
    }
}
