/*
 * Abstract data-binding class for the fans-group contribution row. It exposes five views that have
 * ids as public final fields and holds a RanksDto named bean, rather than a view model. The static
 * inflate and bind methods hand the layout id to the data-binding library and cast the binding it
 * returns. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * bean is stored only through the subclass's setBean, and getBean reads it back.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;

/**
 * Binding for R.layout.item_fans_group_contribution.
 */
public abstract class ItemFansGroupContributionBinding extends ViewDataBinding {
    public final ImageView ivCoin;
    public final ImageView ivNobleGrade;
    public final ImageView ivWealthGradeImg;
    public final LinearLayout layoutListItemBg;
    public final LinearLayout layoutSex;
    /**
     * Written only by the subclass's setBean and read by getBean; null until a bean is set.
     */
    protected RanksDto mBean;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemFansGroupContributionBinding(Object obj, View view, int i, ImageView ivCoin, ImageView ivNobleGrade, ImageView ivWealthGradeImg, LinearLayout layoutListItemBg, LinearLayout layoutSex) {
        // The Impl passes 0 as i because it observes no fields.
        super(obj, view, i);
        this.ivCoin = ivCoin;
        this.ivNobleGrade = ivNobleGrade;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.layoutListItemBg = layoutListItemBg;
        this.layoutSex = layoutSex;
    }

    /**
     * Implementations store the bean, set dirty bit 1 and request a rebind, so the avatar, name
     * and delta views refresh.
     */
    public abstract void setBean(RanksDto bean);

    public RanksDto getBean() {
        return this.mBean;
    }

    /**
     * viewGroup and z follow LayoutInflater: with z true the root is attached to viewGroup.
     */
    public static ItemFansGroupContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemFansGroupContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fans_group_contribution, viewGroup, z, obj);
    }

    public static ItemFansGroupContributionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupContributionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is not attached and gets no parent-derived layout params.
        return (ItemFansGroupContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fans_group_contribution, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_fans_group_contribution, or the cast fails.
     */
    public static ItemFansGroupContributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupContributionBinding bind(View view, Object obj) {
        // Fails with a cast error for a view inflated from a layout that has a different binding
        // class.
        return (ItemFansGroupContributionBinding) ViewDataBinding.bind(obj, view, R.layout.item_fans_group_contribution);
    }
}
