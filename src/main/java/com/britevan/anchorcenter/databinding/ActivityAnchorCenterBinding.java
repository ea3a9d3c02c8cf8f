/*
 * Declares the typed view fields of the anchor centre screen and the static ways to obtain them:
 * inflate builds a new view tree from R.layout.activity_anchor_center, and bind wraps a tree that
 * is already inflated. Both go through ViewDataBinding, which picks the concrete class through the
 * registered mapper by layout id and root tag, so the objects returned are
 * ActivityAnchorCenterBindingImpl instances. The fields are final and are set once in the
 * constructor, from the views that class collects.
 */
package com.britevan.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;

/**
 * Binding for R.layout.activity_anchor_center.
 */
public abstract class ActivityAnchorCenterBinding extends ViewDataBinding {
    public final ImageView ivAnchorCenterBack;
    public final ImageView ivAvatar;
    public final ImageView ivGrade;
    public final TextView layoutAnchorIncomeDetails;
    public final LinearLayout layoutAnchorWish;
    public final TextView layoutAnchorWithdrawal;
    public final RecyclerView recycler;
    public final TextView tvMoney;
    public final TextView tvNickname;
    public final TextView tvScale;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ActivityAnchorCenterBinding(Object obj, View view, int i, ImageView ivAnchorCenterBack, ImageView ivAvatar, ImageView ivGrade, TextView layoutAnchorIncomeDetails, LinearLayout layoutAnchorWish, TextView layoutAnchorWithdrawal, RecyclerView recycler, TextView tvMoney, TextView tvNickname, TextView tvScale) {
        // The int is the count of observed fields handed to ViewDataBinding; the Impl passes 0.
        super(obj, view, i);
        this.ivAnchorCenterBack = ivAnchorCenterBack;
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.layoutAnchorIncomeDetails = layoutAnchorIncomeDetails;
        this.layoutAnchorWish = layoutAnchorWish;
        this.layoutAnchorWithdrawal = layoutAnchorWithdrawal;
        this.recycler = recycler;
        this.tvMoney = tvMoney;
        this.tvNickname = tvNickname;
        this.tvScale = tvScale;
    }

    /**
     * When z is true the new tree is attached to viewGroup; either way viewGroup supplies the
     * layout params for the root.
     */
    public static ActivityAnchorCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnchorCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityAnchorCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_anchor_center, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ActivityAnchorCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnchorCenterBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityAnchorCenterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_anchor_center, null, false, obj);
    }

    /**
     * The view must come from R.layout.activity_anchor_center, or the cast fails.
     */
    public static ActivityAnchorCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnchorCenterBinding bind(View view, Object obj) {
        // The mapper checks the root view's tag and throws on any tag other than the one for this
        // layout.
        return (ActivityAnchorCenterBinding) ViewDataBinding.bind(obj, view, R.layout.activity_anchor_center);
    }
}
