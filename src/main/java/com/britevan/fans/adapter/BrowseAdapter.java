/*
 * Turns ApiUserBrowse records into item_browse rows. Data binding fills each row from its record,
 * and a visit-time label is formatted separately. A tap on the row routes to the visitor's home
 * page by uid. The chat button opens a chat room with that user through ChatRoomLauncher.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.commonview.helper.ChatRoomLauncher;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemBrowseBinding;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DateUtil;

public class BrowseAdapter extends BaseListAdapter<ApiUserBrowse> {

    public BrowseAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBrowseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_browse, parent, false);
        return new BrowseViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BrowseViewHolder viewHolder = (BrowseViewHolder) holder;
        // Pending bindings are flushed before the new view model is set, so the record's bound
        // values are applied on the binding's next scheduled pass rather than at this point.
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setViewModel(mList.get(position));

        // The record's addTime is formatted to minute precision, and the " 看过你" suffix is appended
        // to the time label.
        DateUtil dateUtil = new DateUtil(mList.get(position).addTime);
        viewHolder.binding.tvTime.setText(dateUtil.format("yyyy-MM-dd HH:mm") + " 看过你");

        // The click listeners capture the bind-time position and read mList at that index when
        // tapped, so the list must not shift between binding and the tap without a rebind.
        viewHolder.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).uid)
                        .navigation();

            }
        });

        viewHolder.binding.tvLiaoTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                ChatRoomLauncher.launch(mList.get(position).uid,
                        mList.get(position).username, true, 0);
            }
        });

    }

    public class BrowseViewHolder extends RecyclerView.ViewHolder {
        ItemBrowseBinding binding;

        public BrowseViewHolder(ItemBrowseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
