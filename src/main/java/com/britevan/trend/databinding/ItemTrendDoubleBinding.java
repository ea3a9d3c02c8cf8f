/*
 * Gives typed access to the views of item_trend_double, a tile with an avatar, a thumbnail, a tag
 * text, a name, content text and a like count inside a LinearLayout. Callers obtain an instance
 * through inflate or bind, which resolve through the module mapper to ItemTrendDoubleBindingImpl,
 * whose constructor passes the views into this constructor by position. The layout declares no
 * variables, so these seven final view fields are the whole API.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.R;

/**
 * Binding for R.layout.item_trend_double.
 */
public abstract class ItemTrendDoubleBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivThumb;
    /**
     * Despite its prefix, this field is typed TextView, so the cast that supplies it must be to
     * TextView as well.
     */
    public final TextView ivVipTag;
    public final LinearLayout layoutItem;
    public final TextView tvContent;
    public final TextView tvLikeNum;
    public final TextView tvName;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemTrendDoubleBinding(Object obj, View view, int i, ImageView ivAvatar, ImageView ivThumb, TextView ivVipTag, LinearLayout layoutItem, TextView tvContent, TextView tvLikeNum, TextView tvName) {
        // obj is the binding component and i the count of observed local fields.
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.ivThumb = ivThumb;
        this.ivVipTag = ivVipTag;
        this.layoutItem = layoutItem;
        this.tvContent = tvContent;
        this.tvLikeNum = tvLikeNum;
        this.tvName = tvName;
    }

    /**
     * With z true the root is attached to viewGroup; with z false viewGroup only supplies layout
     * params.
     */
    public static ItemTrendDoubleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendDoubleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only because the mapper builds ItemTrendDoubleBindingImpl for this layout
        // id.
        return (ItemTrendDoubleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend_double, viewGroup, z, obj);
    }

    public static ItemTrendDoubleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendDoubleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout_ attributes get no params until a caller adds the view
        // to a container.
        return (ItemTrendDoubleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend_double, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_trend_double, or the cast fails.
     */
    public static ItemTrendDoubleBinding bind(View view) {
        // Uses DataBindingUtil's default component, as the inflate shortcuts do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendDoubleBinding bind(View view, Object obj) {
        // The component comes first here, whereas the inflate overloads take it last.
        return (ItemTrendDoubleBinding) ViewDataBinding.bind(obj, view, R.layout.item_trend_double);
    }
}
