/*
 * Binding base type for the item_anchor_meet layout, which exposes no view fields beyond the root.
 * Every inflate and bind overload reaches ViewDataBinding, and the ones lacking a component
 * argument use DataBindingUtil's default component.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_anchor_meet. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemAnchorMeetBinding extends ViewDataBinding {

    /**
     * i is handed to ViewDataBinding as the count of observed local fields; the subclass gives 0.
     */
    protected ItemAnchorMeetBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ItemAnchorMeetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z picks whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnchorMeetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemAnchorMeetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_anchor_meet, viewGroup, z, obj);
    }

    public static ItemAnchorMeetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnchorMeetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the root is not attached.
        return (ItemAnchorMeetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_anchor_meet, null, false, obj);
    }

    public static ItemAnchorMeetBinding bind(View view) {
        // Reuses a view already inflated from this layout instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnchorMeetBinding bind(View view, Object obj) {
        return (ItemAnchorMeetBinding) ViewDataBinding.bind(obj, view, R.layout.item_anchor_meet);
    }
}
