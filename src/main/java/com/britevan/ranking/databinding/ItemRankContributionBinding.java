/*
 * Abstract data-binding class for the rank contribution row. It exposes eight views as public
 * final fields, including the avatar, name and votes views, and holds a RanksDto view model. The
 * Impl's executeBindings writes nothing to these views, so they get content only from code that
 * uses the fields directly. The static inflate and bind methods pass the layout id to the
 * data-binding library and cast what it returns. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.item_rank_contribution.
 */
public abstract class ItemRankContributionBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ImageView ivCoin;
    public final ImageView ivNobleGrade;
    public final ImageView ivWealthGradeImg;
    public final LinearLayout layoutListItemBg;
    public final LinearLayout layoutSex;
    public final TextView name;
    public final TextView votes;
    /**
     * Written only by the subclass's setViewModel and read by getViewModel; null until a view
     * model is set.
     */
    protected RanksDto mViewModel;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemRankContributionBinding(Object obj, View view, int i, RoundedImageView avatar, ImageView ivCoin, ImageView ivNobleGrade, ImageView ivWealthGradeImg, LinearLayout layoutListItemBg, LinearLayout layoutSex, TextView name, TextView votes) {
        // The Impl passes 0 as i because it observes no fields.
        super(obj, view, i);
        this.avatar = avatar;
        this.ivCoin = ivCoin;
        this.ivNobleGrade = ivNobleGrade;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.layoutListItemBg = layoutListItemBg;
        this.layoutSex = layoutSex;
        this.name = name;
        this.votes = votes;
    }

    /**
     * Implementations store the value, set dirty bit 1 and request a rebind.
     */
    public abstract void setViewModel(RanksDto viewModel);

    public RanksDto getViewModel() {
        return this.mViewModel;
    }

    /**
     * viewGroup and z follow LayoutInflater: with z true the root is attached to viewGroup.
     */
    public static ItemRankContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemRankContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_contribution, viewGroup, z, obj);
    }

    public static ItemRankContributionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankContributionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is not attached and gets no parent-derived layout params.
        return (ItemRankContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rank_contribution, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_rank_contribution, or the cast fails.
     */
    public static ItemRankContributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankContributionBinding bind(View view, Object obj) {
        // Fails with a cast error for a view inflated from a layout that has a different binding
        // class.
        return (ItemRankContributionBinding) ViewDataBinding.bind(obj, view, R.layout.item_rank_contribution);
    }
}
