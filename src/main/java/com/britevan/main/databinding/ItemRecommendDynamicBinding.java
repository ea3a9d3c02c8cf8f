/*
 * Abstract binding type for R.layout.item_recommend_dynamic. It holds the root LinearLayout in
 * llAll and an AppHomeHallDTO view model that getViewModel reads and a subclass writes through
 * setViewModel. The static inflate and bind overloads obtain an instance from ViewDataBinding and
 * cast it, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;

/**
 * Binding for R.layout.item_recommend_dynamic. It keeps the AppHomeHallDTO in mViewModel, which subclasses set through setViewModel.
 */
public abstract class ItemRecommendDynamicBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 0 of its bindings, which is the root of the layout.
     */
    public final LinearLayout llAll;
    /**
     * Null until a model is stored, so getViewModel may return null.
     */
    protected AppHomeHallDTO mViewModel;

    /**
     * ItemRecommendDynamicBindingImpl stores the model, sets its dirty bit, notifies observers and
     * requests a rebind.
     */
    public abstract void setViewModel(AppHomeHallDTO viewModel);

    protected ItemRecommendDynamicBinding(Object obj, View view, int i, LinearLayout llAll) {
        super(obj, view, i);
        this.llAll = llAll;
    }

    public AppHomeHallDTO getViewModel() {
        return this.mViewModel;
    }

    public static ItemRecommendDynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z chooses whether the root is attached to viewGroup. viewGroup also gives the root its
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendDynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemRecommendDynamicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_dynamic, viewGroup, z, obj);
    }

    public static ItemRecommendDynamicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendDynamicBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and false, the root is not attached and gets no parent layout
        // parameters.
        return (ItemRecommendDynamicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_dynamic, null, false, obj);
    }

    public static ItemRecommendDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendDynamicBinding bind(View view, Object obj) {
        // The cast assumes that the binding found for R.layout.item_recommend_dynamic is of this
        // type.
        return (ItemRecommendDynamicBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_dynamic);
    }
}
