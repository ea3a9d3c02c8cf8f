/*
 * Abstract binding type for R.layout.item_o2o_interest_tag, reached through static inflate and
 * bind factories that obtain an instance from ViewDataBinding and cast it. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * overloads, which do the actual inflate or bind.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_o2o_interest_tag. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemO2oInterestTagBinding extends ViewDataBinding {

    protected ItemO2oInterestTagBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemO2oInterestTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup. In both cases viewGroup is
        // used to build the root's layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemO2oInterestTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemO2oInterestTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_o2o_interest_tag, viewGroup, z, obj);
    }

    public static ItemO2oInterestTagBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemO2oInterestTagBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and false, the root is neither attached nor given layout parameters
        // from a parent.
        return (ItemO2oInterestTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_o2o_interest_tag, null, false, obj);
    }

    public static ItemO2oInterestTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemO2oInterestTagBinding bind(View view, Object obj) {
        // The cast assumes that the binding found for R.layout.item_o2o_interest_tag is of this
        // type.
        return (ItemO2oInterestTagBinding) ViewDataBinding.bind(obj, view, R.layout.item_o2o_interest_tag);
    }
}
