/*
 * Typed binding for the home page tab indicator item. It exposes the root LinearLayout and a plain
 * View, and carries one String variable, bean, which the Impl subclass writes into a text view on
 * the next rebind. setBean is abstract so the subclass can mark itself dirty and schedule the
 * rebind; getBean returns whatever mBean last held. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, with the component defaulting to DataBindingUtil's.
 */
package com.britevan.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.R;

/**
 * Binding for R.layout.item_home_page_indicator. The tab title comes from the bean.
 */
public abstract class ItemHomePageIndicatorBinding extends ViewDataBinding {
    /**
     * The Impl fills this from slot 0, the layout's root view.
     */
    public final LinearLayout layoutIndicator;
    /**
     * Typed as View, so only the View API is available on it here.
     */
    public final View viewIndicator;
    /**
     * Null until setBean runs.
     */
    protected String mBean;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemHomePageIndicatorBinding(Object obj, View view, int i, LinearLayout layoutIndicator, View viewIndicator) {
        super(obj, view, i);
        this.layoutIndicator = layoutIndicator;
        this.viewIndicator = viewIndicator;
    }

    /**
     * Implementations must store the value in mBean, since getBean and the Impl's executeBindings
     * both read it from there.
     */
    public abstract void setBean(String bean);

    /**
     * Returns the stored value, not the text currently shown, which changes only on the next
     * rebind.
     */
    public String getBean() {
        return this.mBean;
    }

    /**
     * With z true the root is attached to viewGroup; with z false viewGroup only supplies layout
     * params.
     */
    public static ItemHomePageIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePageIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds because the mapper builds ItemHomePageIndicatorBindingImpl for this
        // layout id.
        return (ItemHomePageIndicatorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_page_indicator, viewGroup, z, obj);
    }

    public static ItemHomePageIndicatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePageIndicatorBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent, so the root is returned unattached and without parent layout params.
        return (ItemHomePageIndicatorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_page_indicator, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_home_page_indicator, or the cast fails.
     */
    public static ItemHomePageIndicatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePageIndicatorBinding bind(View view, Object obj) {
        // The layout id is fixed here, so the mapper checks the view's tag against this layout
        // only.
        return (ItemHomePageIndicatorBinding) ViewDataBinding.bind(obj, view, R.layout.item_home_page_indicator);
    }
}
