/*
 * Shows fixed withdrawal amounts as tiles, with at most one selected. selectedPosition is the only
 * state: -1 means nothing is selected, a tap on a tile toggles it, and setSelectedPosition sets it
 * directly. getSelectedWithdrawNum reads the amount at that index for the caller. Each change
 * triggers a full rebind, so the tile backgrounds always follow selectedPosition.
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
import com.britevan.busfinance.modelvo.FixedWithdrawRuleVO;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ItemWithdrawRuleBinding;
import com.britevan.util.utils.StringUtils;

public class WithdrawRuleAdapter extends BaseListAdapter<FixedWithdrawRuleVO> {
    private int selectedPosition = -1;

    public WithdrawRuleAdapter(Context context) {
        super(context);
    }

    //获取选中的提现金额
    public double getSelectedWithdrawNum() {
        // Returns 0.0 when nothing is selected or the index is past the end of the list. Example:
        // position 2 stays selected after the list shrinks to two items, so the call gives 0.0.
        if (selectedPosition > -1 && mList.size() > selectedPosition) {
            return mList.get(selectedPosition).withdrawNum;
        }
        return 0.0D;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WithdrawRuleViewHolder viewHolder = (WithdrawRuleViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        //金额
        viewHolder.binding.tvMoney.setText("¥" + StringUtils.doubleToString(mList.get(position).withdrawNum));

        //是否选中
        if (selectedPosition == position) {
            viewHolder.binding.layoutMoneyContent.setBackgroundResource(R.drawable.icon_balance_select);
        }else {
            viewHolder.binding.layoutMoneyContent.setBackgroundResource(R.drawable.icon_balance_unselect);
        }

        //选择
        viewHolder.binding.layoutMoneyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected tile clears the selection; tapping any other tile moves the
                // selection there.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                }else {
                    selectedPosition = position;
                }
                // Rebinds every row so the previously selected tile goes back to the unselected
                // background.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWithdrawRuleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_withdraw_rule, parent, false);
        return new WithdrawRuleViewHolder(binding);
    }

    class WithdrawRuleViewHolder extends RecyclerView.ViewHolder  {
        ItemWithdrawRuleBinding binding;
        public WithdrawRuleViewHolder(ItemWithdrawRuleBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    //设置选中的位置
    public void setSelectedPosition(int position) {
        // No range check here. Any value below 0, or at or past the list size, highlights no tile,
        // and getSelectedWithdrawNum then returns 0.0.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
