/*
 * Abstract binding type for R.layout.item_onlice_user, created only through its static inflate and
 * bind factories. Each factory gets an instance from ViewDataBinding and casts it to this type.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do the work.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_onlice_user. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemOnliceUserBinding extends ViewDataBinding {

    protected ItemOnliceUserBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemOnliceUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attach-to-parent. When true the root is added to viewGroup; when false viewGroup
        // only provides layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnliceUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemOnliceUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_onlice_user, viewGroup, z, obj);
    }

    public static ItemOnliceUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnliceUserBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and false leave the root unattached and without layout parameters from a
        // parent.
        return (ItemOnliceUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_onlice_user, null, false, obj);
    }

    public static ItemOnliceUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnliceUserBinding bind(View view, Object obj) {
        // The cast assumes that the binding found for R.layout.item_onlice_user is an
        // ItemOnliceUserBinding.
        return (ItemOnliceUserBinding) ViewDataBinding.bind(obj, view, R.layout.item_onlice_user);
    }
}
