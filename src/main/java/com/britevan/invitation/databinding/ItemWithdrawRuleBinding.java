/*
 * Holds the two views of a withdraw rule row, a LinearLayout and a money TextView, and offers
 * static inflate and bind entry points. Each entry point without a component passes
 * DataBindingUtil's default component to its deprecated twin. The twin inflates or binds
 * R.layout.item_withdraw_rule and casts the result. This module's mapper builds
 * ItemWithdrawRuleBindingImpl when the root tag is "layout/item_withdraw_rule_0".
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.R;

/**
 * Binding for R.layout.item_withdraw_rule.
 */
public abstract class ItemWithdrawRuleBinding extends ViewDataBinding {
    public final LinearLayout layoutMoneyContent;
    public final TextView tvMoney;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemWithdrawRuleBinding(Object obj, View view, int i, LinearLayout layoutMoneyContent, TextView tvMoney) {
        // The int is passed on to ViewDataBinding as its count of observed fields.
        super(obj, view, i);
        this.layoutMoneyContent = layoutMoneyContent;
        this.tvMoney = tvMoney;
    }

    /**
     * With z true the row is added to viewGroup. With false, viewGroup only supplies the row's
     * layout params.
     */
    public static ItemWithdrawRuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawRuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemWithdrawRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_withdraw_rule, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static ItemWithdrawRuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawRuleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemWithdrawRuleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_withdraw_rule, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_withdraw_rule, or the cast fails.
     */
    public static ItemWithdrawRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawRuleBinding bind(View view, Object obj) {
        return (ItemWithdrawRuleBinding) ViewDataBinding.bind(obj, view, R.layout.item_withdraw_rule);
    }
}
