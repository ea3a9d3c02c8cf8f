/*
 * Binding base type for the fragment_birthday_welcome layout; it keeps no view fields, only the
 * root held by ViewDataBinding. The static inflate and bind overloads all end in ViewDataBinding,
 * and the ones without a component argument pass DataBindingUtil's default component.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.fragment_birthday_welcome. It has no variables, so every field is a plain view reference.
 */
public abstract class FragmentBirthdayWelcomeBinding extends ViewDataBinding {

    /**
     * i goes to ViewDataBinding as the count of observed local fields, which the subclass gives as
     * 0.
     */
    protected FragmentBirthdayWelcomeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * z tells whether the new root is attached to viewGroup.
     */
    public static FragmentBirthdayWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthdayWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentBirthdayWelcomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_birthday_welcome, viewGroup, z, obj);
    }

    public static FragmentBirthdayWelcomeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root stays unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthdayWelcomeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentBirthdayWelcomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_birthday_welcome, null, false, obj);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentBirthdayWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthdayWelcomeBinding bind(View view, Object obj) {
        return (FragmentBirthdayWelcomeBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_birthday_welcome);
    }
}
