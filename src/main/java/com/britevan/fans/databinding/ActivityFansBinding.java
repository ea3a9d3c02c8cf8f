/*
 * Typed view holder for the activity_fans layout, exposing its FrameLayout content container and a
 * FansViewModel slot. The static factories either inflate the layout or attach to a view tree that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work through ViewDataBinding. Subclasses
 * supply setViewModel, and getViewModel returns whatever they stored.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.R;
import com.britevan.fans.viewmodel.FansViewModel;

public abstract class ActivityFansBinding extends ViewDataBinding {
    public final FrameLayout layoutContent;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected FansViewModel mViewModel;

    public abstract void setViewModel(FansViewModel fansViewModel);

    protected ActivityFansBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.layoutContent = frameLayout;
    }

    public FansViewModel getViewModel() {
        return this.mViewModel;
    }

    public static ActivityFansBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFansBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates activity_fans and returns its binding; z decides whether the
        // new root is attached to viewGroup or only uses it for layout parameters.
        return (ActivityFansBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_fans, viewGroup, z, obj);
    }

    public static ActivityFansBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFansBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Null parent and attach false: the returned root belongs to no parent until the caller
        // adds it.
        return (ActivityFansBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_fans, null, false, obj);
    }

    public static ActivityFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFansBinding bind(View view, Object obj) {
        // Binds an already inflated activity_fans view tree instead of inflating a new one.
        return (ActivityFansBinding) ViewDataBinding.bind(obj, view, R.layout.activity_fans);
    }
}
