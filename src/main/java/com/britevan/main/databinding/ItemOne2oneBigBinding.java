/*
 * Abstract binding type for R.layout.item_one2one_big, offered through static inflate and bind
 * factories. Each factory gets an instance from ViewDataBinding and casts it to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_one2one_big. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemOne2oneBigBinding extends ViewDataBinding {

    protected ItemOne2oneBigBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemOne2oneBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attach-to-parent. When true the root joins viewGroup; when false viewGroup only
        // provides layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOne2oneBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemOne2oneBigBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_one2one_big, viewGroup, z, obj);
    }

    public static ItemOne2oneBigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOne2oneBigBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and false leave the root unattached and without parent layout parameters.
        return (ItemOne2oneBigBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_one2one_big, null, false, obj);
    }

    public static ItemOne2oneBigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOne2oneBigBinding bind(View view, Object obj) {
        // The cast assumes that the binding found for R.layout.item_one2one_big is an
        // ItemOne2oneBigBinding.
        return (ItemOne2oneBigBinding) ViewDataBinding.bind(obj, view, R.layout.item_one2one_big);
    }
}
