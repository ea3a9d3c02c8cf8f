/*
 * Abstract data-binding class for the family contribution row. It exposes six views that have ids
 * as public final fields and holds an AppFamilyUserRankVO view model. The static inflate and bind
 * methods hand the layout id to the data-binding library, which builds the concrete binding, and
 * then cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view model is stored only through the subclass's
 * setViewModel, and getViewModel reads it back.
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

import com.britevan.buschatroom.modelvo.AppFamilyUserRankVO;
import com.britevan.ranking.R;

/**
 * Binding for R.layout.item_family_contribution.
 */
public abstract class ItemFamilyContributionBinding extends ViewDataBinding {
    public final ImageView ivCoin;
    public final ImageView ivNobleGrade;
    public final ImageView ivWealthGradeImg;
    public final LinearLayout layoutListItemBg;
    public final LinearLayout layoutSex;
    public final TextView tvVotes;
    /**
     * Written only by the subclass's setViewModel and read by getViewModel; null until a view
     * model is set.
     */
    protected AppFamilyUserRankVO mViewModel;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemFamilyContributionBinding(Object obj, View view, int i, ImageView ivCoin, ImageView ivNobleGrade, ImageView ivWealthGradeImg, LinearLayout layoutListItemBg, LinearLayout layoutSex, TextView tvVotes) {
        // The Impl passes 0 as i, the count of observed fields, because it tracks no observable
        // fields.
        super(obj, view, i);
        this.ivCoin = ivCoin;
        this.ivNobleGrade = ivNobleGrade;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.layoutListItemBg = layoutListItemBg;
        this.layoutSex = layoutSex;
        this.tvVotes = tvVotes;
    }

    /**
     * Implementations store the value in mViewModel, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(AppFamilyUserRankVO viewModel);

    public AppFamilyUserRankVO getViewModel() {
        return this.mViewModel;
    }

    /**
     * viewGroup and z are passed through in the usual LayoutInflater way: with z true the inflated
     * root is attached to viewGroup.
     */
    public static ItemFamilyContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemFamilyContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_family_contribution, viewGroup, z, obj);
    }

    public static ItemFamilyContributionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyContributionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is inflated without parent-derived layout params and is not
        // attached.
        return (ItemFamilyContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_family_contribution, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_family_contribution, or the cast fails.
     */
    public static ItemFamilyContributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyContributionBinding bind(View view, Object obj) {
        // Fails with a cast error if the view was inflated from another layout that has its own
        // binding class.
        return (ItemFamilyContributionBinding) ViewDataBinding.bind(obj, view, R.layout.item_family_contribution);
    }
}
