/*
 * Gives typed access to the views of the profitlist_headitme layout, which holds three entries,
 * each with a container, a rounded avatar, a coin icon, a name text and a votes text. Callers
 * obtain an instance only through inflate or bind, which hand off to ViewDataBinding; the
 * data-binding mapper then builds the Impl subclass, and its constructor fills these final fields
 * once, in parameter order. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take a component explicitly. The layout declares no variables, so the
 * view fields are all a caller works with.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.profitlist_headitme.
 */
public abstract class ProfitlistHeaditmeBinding extends ViewDataBinding {
    /**
     * The suffixes 1, 2 and 3 group the five views of each entry. The Impl's slot table lists
     * entry 2 before entry 1, so the suffix does not match the slot number.
     */
    public final RoundedImageView avatar1;
    public final RoundedImageView avatar2;
    public final RoundedImageView avatar3;
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final ImageView ivCoin1;
    public final ImageView ivCoin2;
    public final ImageView ivCoin3;
    public final TextView name1;
    public final TextView name2;
    public final TextView name3;
    public final TextView votes1;
    public final TextView votes2;
    public final TextView votes3;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ProfitlistHeaditmeBinding(Object obj, View view, int i, RoundedImageView avatar1, RoundedImageView avatar2, RoundedImageView avatar3, LinearLayout item1, LinearLayout item2, LinearLayout item3, ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3, TextView name1, TextView name2, TextView name3, TextView votes1, TextView votes2, TextView votes3) {
        // obj is the binding component and i the count of observed local fields; the Impl passes 0
        // because this layout observes nothing.
        super(obj, view, i);
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.ivCoin1 = ivCoin1;
        this.ivCoin2 = ivCoin2;
        this.ivCoin3 = ivCoin3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.votes1 = votes1;
        this.votes2 = votes2;
        this.votes3 = votes3;
    }

    /**
     * With z true the inflated root is attached to viewGroup. With z false, viewGroup still
     * supplies the layout params the root is measured with.
     */
    public static ProfitlistHeaditmeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfitlistHeaditmeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only because this layout id resolves to a subclass of this type; pairing
        // this id with another layout's binding would throw ClassCastException here.
        return (ProfitlistHeaditmeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profitlist_headitme, viewGroup, z, obj);
    }

    public static ProfitlistHeaditmeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfitlistHeaditmeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's own layout_ attributes get no params to apply to until a
        // caller adds it to a container.
        return (ProfitlistHeaditmeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profitlist_headitme, null, false, obj);
    }

    /**
     * The view must come from R.layout.profitlist_headitme, or the cast fails.
     */
    public static ProfitlistHeaditmeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfitlistHeaditmeBinding bind(View view, Object obj) {
        // The component is the first argument here, whereas the inflate overloads take it last.
        return (ProfitlistHeaditmeBinding) ViewDataBinding.bind(obj, view, R.layout.profitlist_headitme);
    }
}
