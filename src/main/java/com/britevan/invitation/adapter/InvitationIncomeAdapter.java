/*
 * Binds the rows of an income ranking list. Each row gets its model as the binding bean. App
 * config values then decide the rest: a cartoon avatar chosen by sex or the loaded avatar, a
 * masked or plain user name, and a masked or two-decimal amount. Ranks 1 to 3 show a medal image
 * in place of the rank text.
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
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ItemInvitationIncomeBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.StringUtils;

public class InvitationIncomeAdapter extends BaseListAdapter<AppUserIncomeRankingDto> {
    public InvitationIncomeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IncomeViewHolder viewHolder = (IncomeViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // Hands the row model to the item layout's binding expressions.
        viewHolder.binding.setBean(mList.get(position));

        //头像
        if (ConfigUtils.getBoolean(R.bool.invitationRecordShowCartoon)) {
            // Sex 2 gets the girl cartoon; any other value gets the boy cartoon.
            if (mList.get(position).sex == 2) {//女
                viewHolder.binding.ivAvatar.setImageResource(R.mipmap.icon_cartoon_girl);
            }else {
                viewHolder.binding.ivAvatar.setImageResource(R.mipmap.icon_cartoon_boy);
            }
        }else {
            // ic_launcher serves as both the placeholder and the error image.
            ImageLoader.load(mList.get(position).avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
        //姓名
        if (ConfigUtils.getInt(R.integer.invitationRecordNameType) == 1) {
            // With name type 1 the name goes through maskAllButLast; any other type shows it
            // unchanged.
            viewHolder.binding.tvName.setText(StringUtils.maskAllButLast(mList.get(position).username));
        }else {
            viewHolder.binding.tvName.setText(mList.get(position).username);
        }

        //获得
        if (ConfigUtils.getInt(R.integer.invitationRecordMoneyType) == 1) {
            // With money type 1 the amount goes through maskDoubleKeepPrefix with 2; any other
            // type shows it through formatTwoDecimals.
            viewHolder.binding.tvTotalAmount.setText("获得" + StringUtils.maskDoubleKeepPrefix(mList.get(position).totalAmount, 2) + "元");
        }else {
            viewHolder.binding.tvTotalAmount.setText("获得" + StringUtils.formatTwoDecimals(mList.get(position).totalAmount) + "元");
        }

        //排名
        if (mList.get(position).serialNumber == 1) {//金牌
            // Every branch sets both visibilities because rows are recycled. A row reused for rank
            // 5 after showing rank 1 must hide the medal and show the rank text again.
            viewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            viewHolder.binding.tvSort.setVisibility(View.GONE);
            viewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
        } else if (mList.get(position).serialNumber == 2) {//银牌
            viewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            viewHolder.binding.tvSort.setVisibility(View.GONE);
            viewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
        } else if (mList.get(position).serialNumber == 3) {//铜牌
            viewHolder.binding.ivSort.setVisibility(View.VISIBLE);
            viewHolder.binding.tvSort.setVisibility(View.GONE);
            viewHolder.binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
        } else {
            viewHolder.binding.ivSort.setVisibility(View.GONE);
            viewHolder.binding.tvSort.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInvitationIncomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invitation_income, parent, false);
        return new IncomeViewHolder(binding);
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach the row's views through it.
     */
    class IncomeViewHolder extends RecyclerView.ViewHolder {
        ItemInvitationIncomeBinding binding;
        public IncomeViewHolder(ItemInvitationIncomeBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}
