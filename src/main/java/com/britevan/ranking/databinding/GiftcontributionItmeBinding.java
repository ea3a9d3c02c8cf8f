/*
 * Declares the binding for one gift contribution list row: three views looked up by id, plus a
 * RanksDto view model whose values the Impl writes into the row's other views. The row's data is
 * set through setViewModel, or through setVariable with the view model id, both of which the Impl
 * implements. getViewModel returns whatever was last set, or null before that.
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
 * Binding for R.layout.giftcontribution_itme.
 */
public abstract class GiftcontributionItmeBinding extends ViewDataBinding {
    public final ImageView ivCoin;
    public final LinearLayout layoutListItemBg;
    public final View viewItemDivider;
    /**
     * Protected so the Impl can assign it in setViewModel and read it in its binding pass.
     */
    protected RanksDto mViewModel;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected GiftcontributionItmeBinding(Object obj, View view, int i, ImageView ivCoin, LinearLayout layoutListItemBg, View viewItemDivider) {
        super(obj, view, i);
        this.ivCoin = ivCoin;
        this.layoutListItemBg = layoutListItemBg;
        this.viewItemDivider = viewItemDivider;
    }

    /**
     * The Impl's version also marks the binding dirty and schedules a rebind, so the row shows the
     * new values.
     */
    public abstract void setViewModel(RanksDto viewModel);

    public RanksDto getViewModel() {
        // Null until setViewModel has been called.
        return this.mViewModel;
    }

    public static GiftcontributionItmeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftcontributionItmeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is attachToParent: when true, the inflated row root is added to viewGroup.
        return (GiftcontributionItmeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.giftcontribution_itme, viewGroup, z, obj);
    }

    public static GiftcontributionItmeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftcontributionItmeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent the row comes back detached.
        return (GiftcontributionItmeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.giftcontribution_itme, null, false, obj);
    }

    /**
     * The view must come from R.layout.giftcontribution_itme, or the cast fails.
     */
    public static GiftcontributionItmeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftcontributionItmeBinding bind(View view, Object obj) {
        // obj is the binding component. The layout id selects which binding is built over the
        // existing row.
        return (GiftcontributionItmeBinding) ViewDataBinding.bind(obj, view, R.layout.giftcontribution_itme);
    }
}
