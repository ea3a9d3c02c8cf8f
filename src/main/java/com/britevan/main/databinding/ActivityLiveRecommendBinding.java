/*
 * Binding base type for the activity_live_recommend layout, holding six of its views as final
 * fields. Every static entry point ends in ViewDataBinding, either inflating the layout or
 * attaching to a view already inflated from it, and the overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass looks the views up and hands them to the
 * constructor.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.main.R;

/**
 * Binding for R.layout.activity_live_recommend. It has no variables, so every field is a plain view reference.
 */
public abstract class ActivityLiveRecommendBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivAvatarBig;
    public final RecyclerView recyclerView;
    public final TextView tvFollow;
    public final TextView tvName;
    public final TextView tvTip;

    /**
     * i is passed straight to ViewDataBinding as the number of observed local fields; the subclass
     * passes 0.
     */
    protected ActivityLiveRecommendBinding(Object obj, View view, int i, ImageView ivAvatar, ImageView ivAvatarBig, RecyclerView recyclerView, TextView tvFollow, TextView tvName, TextView tvTip) {
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.ivAvatarBig = ivAvatarBig;
        this.recyclerView = recyclerView;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvTip = tvTip;
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static ActivityLiveRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts the binding that inflateInternal creates for this layout id.
        return (ActivityLiveRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_recommend, viewGroup, z, obj);
    }

    public static ActivityLiveRecommendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRecommendBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return (ActivityLiveRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_live_recommend, null, false, obj);
    }

    public static ActivityLiveRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRecommendBinding bind(View view, Object obj) {
        // view must come from this layout; the binding is looked up by the layout id.
        return (ActivityLiveRecommendBinding) ViewDataBinding.bind(obj, view, R.layout.activity_live_recommend);
    }
}
