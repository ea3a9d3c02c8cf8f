/*
 * Shows live channel tabs and tracks one selected channel by id rather than by position. setList
 * selects the first channel. Each tap moves the selection and redraws every row before telling the
 * item-click listener, and getSelectedId reports the current choice.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemMainLiveChannelBinding;

import java.util.List;

public class LiveChannelAdapter extends BaseListAdapter<AppLiveChannel> {

    /**
     * Stays 0 until setList receives a non-empty list; each row compares its channel id against it
     * to decide whether it is highlighted.
     */
    private long selectedId;

    public LiveChannelAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainLiveChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_live_channel, parent, false);
        return new ChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ChannelViewHolder holder1 = (ChannelViewHolder)holder;
        holder1.binding.executePendingBindings();
        holder1.binding.tvChannel.setText(mList.get(position).title);
        // The selected state is set on every bind, both true and false, so recycled rows never
        // keep an old highlight.
        if (mList.get(position).id == selectedId) {
            holder1.binding.tvChannel.setSelected(true);
        } else {
            holder1.binding.tvChannel.setSelected(false);
        }

        holder1.binding.layoutTypeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the new id before notifyDataSetChanged so the redraw highlights the tapped
                // channel; the position is the one captured when this row was last bound.
                selectedId = mList.get(position).id;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public void setList(List<AppLiveChannel> list) {
        // A null or empty list leaves the previous selectedId in place.
        if (list != null && list.size() > 0) {
            selectedId = list.get(0).id;
        }
        super.setList(list);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        ItemMainLiveChannelBinding binding;

        public ChannelViewHolder(ItemMainLiveChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public long getSelectedId() {
        return selectedId;
    }
}
