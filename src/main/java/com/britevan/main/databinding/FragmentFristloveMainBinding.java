/*
 * Binding base type for the fragment_fristlove_main layout, with no view fields beyond the root
 * that ViewDataBinding keeps. Each inflate and bind overload ends in ViewDataBinding; the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.fragment_fristlove_main. It has no variables, so every field is a plain view reference.
 */
public abstract class FragmentFristloveMainBinding extends ViewDataBinding {

    /**
     * i is the observed-local-field count for ViewDataBinding; the subclass supplies 0.
     */
    protected FragmentFristloveMainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static FragmentFristloveMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z true the inflated root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFristloveMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentFristloveMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_fristlove_main, viewGroup, z, obj);
    }

    public static FragmentFristloveMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFristloveMainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent here, so the root is neither attached nor laid out against a parent's params.
        return (FragmentFristloveMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_fristlove_main, null, false, obj);
    }

    public static FragmentFristloveMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFristloveMainBinding bind(View view, Object obj) {
        // Looks up the binding for a view that was already inflated from this layout id.
        return (FragmentFristloveMainBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_fristlove_main);
    }
}
