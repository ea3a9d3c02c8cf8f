/*
 * Shows a list of RanksDto items from the inherited mList, each row inflated from
 * item_rank_contribution through data binding. onCreateViewHolder wraps the binding in a Vh, and
 * onBindViewHolder sets the item at the position as the binding's view model. It then wires the
 * row background so that a tap opens /KlcHomePage/HomePageActivity with the item's userId field as
 * the userId extra; rows of this adapter read userId where ProfitListAdapter reads uid.
 */
package com.britevan.ranking.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemRankContributionBinding;
import com.britevan.util.utils.CheckDoubleClick;

public class RankContributionAdapter extends BaseAdapter<RanksDto> {
    public RankContributionAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is not attached here; RecyclerView attaches it when it lays out the holder.
        ItemRankContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.item_rank_contribution, viewGroup, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's Vh.
        RankContributionAdapter.Vh vh = (RankContributionAdapter.Vh) viewHolder;
        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(i));
        // The listener closes over i, the position at bind time, and looks the item up in mList
        // again when tapped.
        vh.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps that CheckDoubleClick reports as too fast return early, before any
                // navigation.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                //点击事件
                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("userId",mList.get(i).userId)
                        .navigation();
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemRankContributionBinding binding;
        public Vh(ItemRankContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
