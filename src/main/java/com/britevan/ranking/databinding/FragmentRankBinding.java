/*
 * Gives typed fields for the ranking screen's layout: the title indicator, the pager and the
 * status-bar view. It also provides the static entry points that create the binding. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins. Those
 * twins hand R.layout.fragment_rank to ViewDataBinding and cast the binding that comes back.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevan.ranking.R;
import com.britevan.ranking.view.RankTitleIndicator;

/**
 * Binding for R.layout.fragment_rank.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
    public final RankTitleIndicator indicator;
    public final ViewPager viewPager;
    /**
     * Typed only as View, so code using it gets no methods of a more specific view class.
     */
    public final View viewStatusBar;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected FragmentRankBinding(Object obj, View view, int i, RankTitleIndicator indicator, ViewPager viewPager, View viewStatusBar) {
        super(obj, view, i);
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.viewStatusBar = viewStatusBar;
    }

    public static FragmentRankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent: true adds the root to viewGroup, while false only uses viewGroup
        // for the root's layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only because the mapper for R.layout.fragment_rank builds
        // FragmentRankBindingImpl.
        return (FragmentRankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank, viewGroup, z, obj);
    }

    public static FragmentRankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent the root stays unattached and its XML layout params are not resolved
        // against a container.
        return (FragmentRankBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank, null, false, obj);
    }

    /**
     * The view must come from R.layout.fragment_rank, or the cast fails.
     */
    public static FragmentRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankBinding bind(View view, Object obj) {
        return (FragmentRankBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_rank);
    }
}
