/*
 * Base binding type of an invitation record row. It holds four text views, keeps the current
 * UserInvitationVO in mViewModel and offers static inflate and bind entry points. The Impl's
 * setViewModel stores the object and schedules a rebind. getViewModel returns whatever was stored
 * last, or null before any call. Entry points without a component argument pass DataBindingUtil's
 * default component to their deprecated twins, which inflate or bind
 * R.layout.item_invitation_record and cast the result.
 */
package com.britevan.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.invitation.R;

/**
 * Binding for R.layout.item_invitation_record.
 */
public abstract class ItemInvitationRecordBinding extends ViewDataBinding {
    public final TextView tvCommission;
    public final TextView tvTime;
    public final TextView tvUnitRmb;
    public final TextView tvUnitTicket;
    /**
     * Holds a UserInvitationVO under the variable id BR.viewModel, the id that setVariable in the
     * Impl matches.
     */
    protected UserInvitationVO mViewModel;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemInvitationRecordBinding(Object obj, View view, int i, TextView tvCommission, TextView tvTime, TextView tvUnitRmb, TextView tvUnitTicket) {
        // The int is the number of observed fields passed to ViewDataBinding, and the Impl passes
        // 0.
        super(obj, view, i);
        this.tvCommission = tvCommission;
        this.tvTime = tvTime;
        this.tvUnitRmb = tvUnitRmb;
        this.tvUnitTicket = tvUnitTicket;
    }

    public abstract void setViewModel(UserInvitationVO viewModel);

    public UserInvitationVO getViewModel() {
        return this.mViewModel;
    }

    public static ItemInvitationRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemInvitationRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invitation_record, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static ItemInvitationRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationRecordBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemInvitationRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invitation_record, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_invitation_record, or the cast fails.
     */
    public static ItemInvitationRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitationRecordBinding bind(View view, Object obj) {
        return (ItemInvitationRecordBinding) ViewDataBinding.bind(obj, view, R.layout.item_invitation_record);
    }
}
