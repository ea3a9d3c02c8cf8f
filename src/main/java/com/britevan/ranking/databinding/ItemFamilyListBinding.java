package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.ranking.R;

/**
 * Binding for R.layout.item_family_list. A guild row: avatar, name and votes come from the view model.
 */
public abstract class ItemFamilyListBinding extends ViewDataBinding {
    protected GuildListVO mViewModel;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemFamilyListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(GuildListVO viewModel);

    public GuildListVO getViewModel() {
        return this.mViewModel;
    }

    public static ItemFamilyListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemFamilyListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_family_list, viewGroup, z, obj);
    }

    public static ItemFamilyListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemFamilyListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_family_list, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_family_list, or the cast fails.
     */
    public static ItemFamilyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyListBinding bind(View view, Object obj) {
        return (ItemFamilyListBinding) ViewDataBinding.bind(obj, view, R.layout.item_family_list);
    }
}
