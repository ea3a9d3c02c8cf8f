/*
 * Typed view holder for the fragment_fans layout, exposing its RecyclerView and a
 * SmartRefreshLayout and declaring no variables. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate the layout or
 * bind an existing view tree through ViewDataBinding.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFansBinding extends ViewDataBinding {
    /**
     * Exposed so callers can attach their own adapter and layout manager.
     */
    public final RecyclerView rvFans;
    public final SmartRefreshLayout smartFans;

    protected FragmentFansBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.rvFans = recyclerView;
        this.smartFans = smartRefreshLayout;
    }

    public static FragmentFansBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFansBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup right away.
        return (FragmentFansBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_fans, viewGroup, z, obj);
    }

    public static FragmentFansBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFansBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent the inflated root stays detached.
        return (FragmentFansBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_fans, null, false, obj);
    }

    public static FragmentFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFansBinding bind(View view, Object obj) {
        // Attaches to a view tree that is already inflated and fails if the tree is not a
        // fragment_fans layout.
        return (FragmentFansBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_fans);
    }
}
