/*
 * Abstract data-binding class for the family rank row. It exposes four views that have ids as
 * public final fields and holds an AppHomeChatFamilyVO view model. The static inflate and bind
 * methods pass the layout id to the data-binding library and cast the binding it returns.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The view model
 * is stored only by the subclass's setViewModel.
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

import com.britevan.buschatroom.modelvo.AppHomeChatFamilyVO;
import com.britevan.ranking.R;

/**
 * Binding for R.layout.item_rank_family.
 */
public abstract class ItemRankFamilyBinding extends ViewDataBinding {
    public final ImageView ivCoin;
    public final ImageView ivFamilyGradeIcon;
    public final LinearLayout layoutItemRankFamily;
    public final TextView tvVotes;
    /**
     * Written only by the subclass's setViewModel and read by getViewModel; null until a view
     * model is set.
     */
    protected AppHomeChatFamilyVO mViewModel;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemRankFamilyBinding(Object obj, View view, int i, ImageView ivCoin, ImageView ivFamilyGradeIcon, LinearLayout layoutItemRankFamily, TextView tvVotes) {
        // The Impl passes 0 as i because it observes no fields.
        super(obj, view, i);
        this.ivCoin = ivCoin;
        this.ivFamilyGradeIcon = ivFamilyGradeIcon;
        this.layoutItemRankFamily = layoutItemRankFamily;
        this.tvVotes = tvVotes;
    }

    /**
     * Implementations store the value, set dirty bit 1 and request a rebind.
     */
    public abstract void setViewModel(AppHomeChatFamilyVO viewModel);

    public AppHomeChatFamilyVO getViewModel() {
        return this.mViewModel;
    }

    /**
     * viewGroup and z follow LayoutInflater: with z true the root is attached to viewGroup.
     */
    public static ItemRankFamilyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankFamilyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemRankFamilyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_family, viewGroup, z, obj);
    }

    public static ItemRankFamilyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankFamilyBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is not attached and gets no parent-derived layout params.
        return (ItemRankFamilyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_family, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_rank_family, or the cast fails.
     */
    public static ItemRankFamilyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankFamilyBinding bind(View view, Object obj) {
        // Fails with a cast error for a view inflated from a layout that has a different binding
        // class.
        return (ItemRankFamilyBinding) ViewDataBinding.bind(obj, view, R.layout.item_rank_family);
    }
}
