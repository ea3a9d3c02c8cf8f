/*
 * Binds invitation record rows. Each row gets its record as the binding's view model, a creation
 * date formatted as yyyy-MM-dd, and a commission whose unit depends on a config value. With income
 * type 1 it shows the ticket count under the label stored in ConfigCache; any other type shows
 * totalAmount.
 */
package com.britevan.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ItemInvitationRecordBinding;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.StringUtils;

import app.common.core.storage.ConfigCache;

public class InvitationRecordAdapter extends BaseListAdapter<UserInvitationVO> {
    public InvitationRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // The record is passed to the layout as viewModel for its binding expressions.
        viewHolder.binding.setViewModel(mList.get(position));

        //格式化时间
        viewHolder.binding.tvTime.setText(new DateUtil(mList.get(position).createTime).format("yyyy-MM-dd"));
        //佣金
        if (ConfigUtils.getInt(R.integer.InvitationRecordIncomeType) == 1) {
            //展示钻石
            viewHolder.binding.tvUnitRmb.setVisibility(View.GONE);
            // Ticket mode hides the RMB unit and shows the ticket unit. Its label is the cached
            // "ticketName" value, or an empty string when none is cached.
            viewHolder.binding.tvUnitTicket.setVisibility(View.VISIBLE);
            //钻石
            viewHolder.binding.tvUnitTicket.setText(ConfigCache.getInstance().get("ticketName",""));
            //钻石数量
            viewHolder.binding.tvCommission.setText(StringUtils.doubleToString(mList.get(position).totalTicket));
        }else {
            // Built by string concatenation, so totalAmount appears in Java's default string form
            // and not through StringUtils formatting.
            viewHolder.binding.tvCommission.setText(""+ mList.get(position).totalAmount);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView attaches each row itself.
        ItemInvitationRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_record, parent, false);
        return new RecordViewHolder(binding);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        ItemInvitationRecordBinding binding;
        public RecordViewHolder(ItemInvitationRecordBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
