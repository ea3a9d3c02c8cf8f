/*
 * Shows a list of ApiUsersVoterecord items, one row per entry of the inherited list mList, each
 * row inflated from item_profit_list through data binding. onCreateViewHolder builds a Vh that
 * keeps the row's binding, and onBindViewHolder gives the item at the position to that binding as
 * its view model. It also wires the row background so that a tap opens the
 * /KlcHomePage/HomePageActivity route with the item's uid as the userId extra.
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
import com.britevan.libuser.model.ApiUsersVoterecord;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemProfitListBinding;
import com.britevan.util.utils.CheckDoubleClick;

public class ProfitListAdapter extends BaseAdapter<ApiUsersVoterecord> {
    public ProfitListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        ItemProfitListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_profit_list, viewGroup, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Vh vh = (Vh) viewHolder;
        // Flushes whatever this reused holder still had pending from its previous item before the
        // new model is set.
        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(i));
        // A new listener is set on every bind and captures the bound position i, so the tap reads
        // mList at that index when it fires.
        vh.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that CheckDoubleClick counts as a fast repeat is dropped, so a double tap
                // opens the route only once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                //点击事件
                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("userId",mList.get(i).uid)
                        .navigation();
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemProfitListBinding binding;

        public Vh(ItemProfitListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
