/*
 * Abstract binding type for R.layout.item_one2one_small. It exposes six view references filled by
 * the subclass constructor, plus an AppHomeHallDTO view model that getViewModel reads and a
 * subclass writes through setViewModel. The static inflate and bind overloads obtain an instance
 * from ViewDataBinding and cast it. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for R.layout.item_one2one_small. It keeps the AppHomeHallDTO in mViewModel, which subclasses set through setViewModel.
 */
public abstract class ItemOne2oneSmallBinding extends ViewDataBinding {
    public final ImageView ivLiveState;
    public final ImageView ivThumb;
    public final LinearLayout layoutVideoPrice;
    public final RelativeLayout rlAll;
    public final TextView tvCity;
    public final TextView tvVideoPrice;
    /**
     * Starts as null, so getViewModel returns null until a model has been stored.
     */
    protected AppHomeHallDTO mViewModel;

    /**
     * ItemOne2oneSmallBindingImpl implements this by storing the model, marking it dirty,
     * notifying observers and requesting a rebind.
     */
    public abstract void setViewModel(AppHomeHallDTO viewModel);

    /**
     * Views arrive in alphabetical order of field name, not in layout order. Several parameters
     * share a type, so swapping two of them would compile but assign the wrong view to a field.
     */
    protected ItemOne2oneSmallBinding(Object obj, View view, int i, ImageView ivLiveState, ImageView ivThumb, LinearLayout layoutVideoPrice, RelativeLayout rlAll, TextView tvCity, TextView tvVideoPrice) {
        super(obj, view, i);
        this.ivLiveState = ivLiveState;
        this.ivThumb = ivThumb;
        this.layoutVideoPrice = layoutVideoPrice;
        this.rlAll = rlAll;
        this.tvCity = tvCity;
        this.tvVideoPrice = tvVideoPrice;
    }

    public AppHomeHallDTO getViewModel() {
        return this.mViewModel;
    }

    public static ItemOne2oneSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag. viewGroup also supplies the layout parameters for the
        // root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOne2oneSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemOne2oneSmallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_one2one_small, viewGroup, z, obj);
    }

    public static ItemOne2oneSmallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOne2oneSmallBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and false, the root is not attached and has no parent layout
        // parameters.
        return (ItemOne2oneSmallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_one2one_small, null, false, obj);
    }

    public static ItemOne2oneSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOne2oneSmallBinding bind(View view, Object obj) {
        // The cast assumes that the binding found for R.layout.item_one2one_small is of this type.
        return (ItemOne2oneSmallBinding) ViewDataBinding.bind(obj, view, R.layout.item_one2one_small);
    }
}
