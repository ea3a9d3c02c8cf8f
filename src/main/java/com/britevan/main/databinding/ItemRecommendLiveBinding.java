/*
 * Declares the view fields and the view-model slot of the live recommend item, plus static helpers
 * that inflate or bind its layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the layout ID to
 * ViewDataBinding and casts the result. The concrete subclass fills the fields through the
 * protected constructor and supplies setViewModel.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;

/**
 * Binding for R.layout.item_recommend_live. It keeps the AppHomeHallDTO in mViewModel, which subclasses set through setViewModel.
 */
public abstract class ItemRecommendLiveBinding extends ViewDataBinding {
    public final ImageView businessLogoIv;
    public final ImageView ivLiveState;
    public final ImageView ivShop;
    public final LinearLayout llLiveState;
    public final RelativeLayout ReleFollow;
    public final TextView title;
    public final TextView tvLiveState;
    protected AppHomeHallDTO mViewModel;

    public abstract void setViewModel(AppHomeHallDTO viewModel);

    /**
     * The int goes to ViewDataBinding as the count of observable fields. The views arrive already
     * cast by the subclass.
     */
    protected ItemRecommendLiveBinding(Object obj, View view, int i, ImageView businessLogoIv, ImageView ivLiveState, ImageView ivShop, LinearLayout llLiveState, RelativeLayout ReleFollow, TextView title, TextView tvLiveState) {
        super(obj, view, i);
        this.businessLogoIv = businessLogoIv;
        this.ivLiveState = ivLiveState;
        this.ivShop = ivShop;
        this.llLiveState = llLiveState;
        this.ReleFollow = ReleFollow;
        this.title = title;
        this.tvLiveState = tvLiveState;
    }

    public AppHomeHallDTO getViewModel() {
        return this.mViewModel;
    }

    /**
     * z decides whether the inflated root is attached to viewGroup. When z is false, viewGroup can
     * still supply the root's layout params.
     */
    public static ItemRecommendLiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendLiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemRecommendLiveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_live, viewGroup, z, obj);
    }

    /**
     * Uses the default component, with no parent and no attach.
     */
    public static ItemRecommendLiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendLiveBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout params are not resolved against a container.
        return (ItemRecommendLiveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_live, null, false, obj);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ItemRecommendLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendLiveBinding bind(View view, Object obj) {
        // The view is expected to be the root of item_recommend_live, and the result is cast to
        // this type.
        return (ItemRecommendLiveBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_live);
    }
}
