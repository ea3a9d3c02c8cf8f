/*
 * Declares the icon and tag views and the two variables of the square subject item, a hot sort
 * bean and a click callback, plus static helpers that inflate or bind its layout. The getters
 * return whatever the subclass's setters last stored. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding and cast
 * the result.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.AppHotSort;
import com.britevan.main.R;
import com.britevan.util.listener.ItemClickCallback;

/**
 * Binding for R.layout.item_square_subject. It keeps the AppHotSort in mBean and the click
 * callback in mCallback, which ItemSquareSubjectBindingImpl binds to icon, tvTag and the root.
 */
public abstract class ItemSquareSubjectBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView tvTag;
    protected AppHotSort mBean;
    protected ItemClickCallback mCallback;

    /**
     * Implemented by the subclass to store the bean and schedule a rebind.
     */
    public abstract void setBean(AppHotSort bean);

    /**
     * Implemented by the subclass to store the click callback for the views.
     */
    public abstract void setCallback(ItemClickCallback callback);

    /**
     * The int goes to ViewDataBinding as the count of observable fields; icon and tvTag arrive
     * already cast.
     */
    protected ItemSquareSubjectBinding(Object obj, View view, int i, ImageView icon, TextView tvTag) {
        super(obj, view, i);
        this.icon = icon;
        this.tvTag = tvTag;
    }

    public AppHotSort getBean() {
        return this.mBean;
    }

    public ItemClickCallback getCallback() {
        return this.mCallback;
    }

    /**
     * z attaches the inflated root to viewGroup when true.
     */
    public static ItemSquareSubjectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareSubjectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemSquareSubjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_square_subject, viewGroup, z, obj);
    }

    public static ItemSquareSubjectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareSubjectBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout params are not resolved against a container.
        return (ItemSquareSubjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_square_subject, null, false, obj);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ItemSquareSubjectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareSubjectBinding bind(View view, Object obj) {
        // The view is expected to be the root of item_square_subject, and the result is cast to
        // this type.
        return (ItemSquareSubjectBinding) ViewDataBinding.bind(obj, view, R.layout.item_square_subject);
    }
}
