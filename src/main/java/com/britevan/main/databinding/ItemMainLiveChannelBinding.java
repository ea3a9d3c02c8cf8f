/*
 * Gives typed access to an inflated item_main_live_channel layout, exposing its layoutTypeLabel
 * LinearLayout and tvChannel TextView. The static inflate and bind methods pass
 * R.layout.item_main_live_channel to ViewDataBinding and cast the binding it returns to this type;
 * overloads without a component use DataBindingUtil's default.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_main_live_channel. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemMainLiveChannelBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set only in the constructor, so they keep pointing at the
     * same views for as long as the binding lives.
     */
    public final LinearLayout layoutTypeLabel;
    public final TextView tvChannel;

    /**
     * The int is the count of observable fields to watch; the two views come from the caller and
     * are stored exactly as given.
     */
    protected ItemMainLiveChannelBinding(Object obj, View view, int i, LinearLayout layoutTypeLabel, TextView tvChannel) {
        super(obj, view, i);
        this.layoutTypeLabel = layoutTypeLabel;
        this.tvChannel = tvChannel;
    }

    /**
     * The parent supplies the root's layout params, and the root is attached to it only when z is
     * true.
     */
    public static ItemMainLiveChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply the binding component instead of the default.
     */
    @Deprecated
    public static ItemMainLiveChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemMainLiveChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_main_live_channel, viewGroup, z, obj);
    }

    /**
     * No parent and no attaching, so the caller adds the returned root to a container.
     */
    public static ItemMainLiveChannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainLiveChannelBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemMainLiveChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_main_live_channel, null, false, obj);
    }

    /**
     * Binds a view already inflated from item_main_live_channel rather than inflating it again.
     */
    public static ItemMainLiveChannelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainLiveChannelBinding bind(View view, Object obj) {
        return (ItemMainLiveChannelBinding) ViewDataBinding.bind(obj, view, R.layout.item_main_live_channel);
    }
}
