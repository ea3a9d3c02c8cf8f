/*
 * Declares the root field and view-model slot of the voice recommend item, plus static helpers
 * that inflate or bind its layout. Overloads without a component use DataBindingUtil's default one
 * and forward to the deprecated forms. Those forms call ViewDataBinding and cast the result to
 * this type.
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
 * Binding for R.layout.item_recommend_voice. It keeps the AppHomeHallDTO in mViewModel, which subclasses set through setViewModel.
 */
public abstract class ItemRecommendVoiceBinding extends ViewDataBinding {
    public final RelativeLayout rlAll;
    protected AppHomeHallDTO mViewModel;

    public abstract void setViewModel(AppHomeHallDTO viewModel);

    /**
     * rlAll is the layout's root view, passed in by the subclass after mapping.
     */
    protected ItemRecommendVoiceBinding(Object obj, View view, int i, RelativeLayout rlAll) {
        super(obj, view, i);
        this.rlAll = rlAll;
    }

    public AppHomeHallDTO getViewModel() {
        return this.mViewModel;
    }

    /**
     * z attaches the inflated root to viewGroup when true.
     */
    public static ItemRecommendVoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendVoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemRecommendVoiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_voice, viewGroup, z, obj);
    }

    public static ItemRecommendVoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendVoiceBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout params are not resolved against a container.
        return (ItemRecommendVoiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_voice, null, false, obj);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ItemRecommendVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendVoiceBinding bind(View view, Object obj) {
        // The view is expected to be the root of item_recommend_voice, and the result is cast to
        // this type.
        return (ItemRecommendVoiceBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_voice);
    }
}
