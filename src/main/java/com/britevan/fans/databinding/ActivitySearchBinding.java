/*
 * Typed access to the search screen's views: an EditText, an ImageView, a RecyclerView and a
 * TextView, each set once by the constructor. The static inflate and bind methods pass
 * R.layout.activity_search to ViewDataBinding, which builds the concrete subclass through the data
 * binder mapper and returns it cast to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;

/**
 * Binding for R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, so each field keeps the view found when the layout
     * was inflated or bound.
     */
    public final EditText etInput;
    public final ImageView ivTxtClear;
    public final RecyclerView refreshView;
    public final TextView tvSearch;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ActivitySearchBinding(Object obj, View view, int i, EditText etInput, ImageView ivTxtClear, RecyclerView refreshView, TextView tvSearch) {
        super(obj, view, i);
        this.etInput = etInput;
        this.ivTxtClear = ivTxtClear;
        this.refreshView = refreshView;
        this.tvSearch = tvSearch;
    }

    /**
     * With z true the inflated root is attached to viewGroup; with z false viewGroup only supplies
     * layout params and the root is returned unattached.
     */
    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds because the mapper builds the Impl subclass for this layout id.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, viewGroup, z, obj);
    }

    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes no parent and false, so the root gets no parent layout params and is not attached
        // anywhere.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, null, false, obj);
    }

    /**
     * The view must come from R.layout.activity_search, or the cast fails.
     */
    public static ActivitySearchBinding bind(View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(View view, Object obj) {
        // The layout id is fixed here, so the mapper picks this layout's binding class whatever
        // the view is.
        return (ActivitySearchBinding) ViewDataBinding.bind(obj, view, R.layout.activity_search);
    }
}
