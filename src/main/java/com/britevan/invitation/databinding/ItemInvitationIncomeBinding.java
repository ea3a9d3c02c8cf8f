/*
 * Base binding type of an income ranking row. It holds the row's five views, keeps the current
 * AppUserIncomeRankingDto in mBean and offers static inflate and bind entry points. The abstract
 * setBean is where the Impl records the bean and schedules a rebind. getBean only returns the
 * field, so it gives null until setBean has been called. Each entry point without a component
 * passes DataBindingUtil's default component to its deprecated twin, which inflates or binds
 * R.layout.item_invitation_income and casts the result.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.R;

/**
 * Binding for R.layout.item_invitation_income.
 */
public abstract class ItemInvitationIncomeBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivSort;
    public final TextView tvName;
    public final TextView tvSort;
    public final TextView tvTotalAmount;
    /**
     * Set by setBean in the Impl and read by its executeBindings.
     */
    protected AppUserIncomeRankingDto mBean;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemInvitationIncomeBinding(Object obj, View view, int i, ImageView ivAvatar, ImageView ivSort, TextView tvName, TextView tvSort, TextView tvTotalAmount) {
        // The int is the number of observed fields passed to ViewDataBinding, and the Impl passes
        // 0.
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.ivSort = ivSort;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.tvTotalAmount = tvTotalAmount;
    }

    public abstract void setBean(AppUserIncomeRankingDto bean);

    public AppUserIncomeRankingDto getBean() {
        return this.mBean;
    }

    /**
     * With z true the row is added to viewGroup. With false, viewGroup only supplies the row's
     * layout params.
     */
    public static ItemInvitationIncomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationIncomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemInvitationIncomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invitation_income, viewGroup, z, obj);
    }

    public static ItemInvitationIncomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationIncomeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemInvitationIncomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invitation_income, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_invitation_income, or the cast fails.
     */
    public static ItemInvitationIncomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationIncomeBinding bind(View view, Object obj) {
        return (ItemInvitationIncomeBinding) ViewDataBinding.bind(obj, view, R.layout.item_invitation_income);
    }
}
