/*
 * Base binding type of the invitation record screen: it holds the screen's three views as public
 * final fields and offers static inflate and bind entry points. Each entry point without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. The twin
 * calls ViewDataBinding to inflate or bind R.layout.activity_invitation_record and casts the
 * result. The concrete object is built by ActivityInvitationRecordBindingImpl.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.invitation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_invitation_record.
 */
public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {
    public final RecyclerView rvInvitationRecord;
    public final SmartRefreshLayout smartInvitationRecord;
    public final TextView tvTip;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ActivityInvitationRecordBinding(Object obj, View view, int i, RecyclerView rvInvitationRecord, SmartRefreshLayout smartInvitationRecord, TextView tvTip) {
        // The int is passed on to ViewDataBinding as its count of observed fields, and the Impl
        // passes 0.
        super(obj, view, i);
        this.rvInvitationRecord = rvInvitationRecord;
        this.smartInvitationRecord = smartInvitationRecord;
        this.tvTip = tvTip;
    }

    /**
     * With z true the inflated root is added to viewGroup. With false, viewGroup only supplies
     * layout params for the root.
     */
    public static ActivityInvitationRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityInvitationRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_invitation_record, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    public static ActivityInvitationRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationRecordBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityInvitationRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_invitation_record, null, false, obj);
    }

    /**
     * The view must come from R.layout.activity_invitation_record, or the cast fails.
     */
    public static ActivityInvitationRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationRecordBinding bind(View view, Object obj) {
        return (ActivityInvitationRecordBinding) ViewDataBinding.bind(obj, view, R.layout.activity_invitation_record);
    }
}
