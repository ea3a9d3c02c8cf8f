/*
 * Binding base type for the fragment_main layout; it declares no view fields, so callers reach
 * views through the root. The inflate and bind overloads all go through ViewDataBinding, and those
 * without a component pass the default from DataBindingUtil.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.fragment_main. It has no variables, so every field is a plain view reference.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    /**
     * i reaches ViewDataBinding as the number of observed local fields; the subclass uses 0.
     */
    protected FragmentMainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static FragmentMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z chooses whether the inflated root joins viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, viewGroup, z, obj);
    }

    public static FragmentMainBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, null, false, obj);
    }

    public static FragmentMainBinding bind(View view) {
        // Binds an existing view inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(View view, Object obj) {
        return (FragmentMainBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_main);
    }
}
