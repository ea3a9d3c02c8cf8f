/*
 * Holds the three views of an invitation roll row and offers static inflate and bind entry points.
 * The type has no variable setters, so the views are all it keeps. Each entry point without a
 * component passes DataBindingUtil's default component to its deprecated twin, which inflates or
 * binds R.layout.item_invitation_roll and casts the result. The object itself is built by
 * ItemInvitationRollBindingImpl.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.R;

/**
 * Binding for R.layout.item_invitation_roll.
 */
public abstract class ItemInvitationRollBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final TextView tvContent;
    public final TextView tvName;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemInvitationRollBinding(Object obj, View view, int i, ImageView ivAvatar, TextView tvContent, TextView tvName) {
        // The int is the number of observed fields passed to ViewDataBinding, and the Impl passes
        // 0.
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    /**
     * With z true the row is added to viewGroup. With false, viewGroup only supplies the row's
     * layout params.
     */
    public static ItemInvitationRollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationRollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemInvitationRollBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invitation_roll, viewGroup, z, obj);
    }

    public static ItemInvitationRollBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationRollBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemInvitationRollBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invitation_roll, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_invitation_roll, or the cast fails.
     */
    public static ItemInvitationRollBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationRollBinding bind(View view, Object obj) {
        // obj is the binding component typed as Object. ViewDataBinding.bind finds the binding
        // class for this layout through the registered mappers.
        return (ItemInvitationRollBinding) ViewDataBinding.bind(obj, view, R.layout.item_invitation_roll);
    }
}
