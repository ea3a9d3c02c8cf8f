/*
 * Gives typed access to an inflated item_live_buy layout and holds its AppHomeHallDTO view model.
 * The static inflate and bind methods pass R.layout.item_live_buy to ViewDataBinding and cast the
 * binding it returns to this type. ItemLiveBuyBindingImpl stores the model through setViewModel
 * and flags a rebind.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;

/**
 * Binding for R.layout.item_live_buy. It keeps the AppHomeHallDTO in mViewModel, which subclasses set through setViewModel.
 */
public abstract class ItemLiveBuyBinding extends ViewDataBinding {
    /**
     * The layout's root view: ItemLiveBuyBindingImpl passes bindings[0], the root, as this
     * argument.
     */
    public final RelativeLayout ReleFollow;
    /**
     * Null until setViewModel runs; getViewModel returns whatever value was last stored here.
     */
    protected AppHomeHallDTO mViewModel;

    /**
     * Implementations must write the value into mViewModel, since getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(AppHomeHallDTO viewModel);

    /**
     * The int is the count of watched observable fields; ItemLiveBuyBindingImpl passes 0.
     */
    protected ItemLiveBuyBinding(Object obj, View view, int i, RelativeLayout ReleFollow) {
        super(obj, view, i);
        this.ReleFollow = ReleFollow;
    }

    public AppHomeHallDTO getViewModel() {
        return this.mViewModel;
    }

    /**
     * The parent gives the root its layout params, and the root is attached to it only when z is
     * true.
     */
    public static ItemLiveBuyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the component object the caller passes instead of the default.
     */
    @Deprecated
    public static ItemLiveBuyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemLiveBuyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_buy, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and does not attach, so the caller places the root in a container.
     */
    public static ItemLiveBuyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveBuyBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemLiveBuyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_buy, null, false, obj);
    }

    /**
     * Wraps a view already inflated from item_live_buy instead of inflating a new one.
     */
    public static ItemLiveBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveBuyBinding bind(View view, Object obj) {
        return (ItemLiveBuyBinding) ViewDataBinding.bind(obj, view, R.layout.item_live_buy);
    }
}
