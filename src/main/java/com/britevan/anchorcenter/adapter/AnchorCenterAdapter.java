/*
 * Shows the anchor centre's action rows in a list: setData supplies the rows, setPayCallInfo
 * supplies the call state and prices, and each bind fills the icon, the title and a value text.
 * Rows are told apart by icon resource id, so a value appears only on the rows whose icon is the
 * status, video or voice one. A tap reports the row's current position and its item to the
 * listener set by setOnItemClickListener, unless ClickUtils reports a fast click.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.StringUtils;

import app.common.core.listener.ItemClickListener;
import app.common.core.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Action rows of the anchor centre: icon and title, plus the 1v1 call state on the status row and
 * the prices on the video and voice rows once setPayCallInfo has run.
 */
public class AnchorCenterAdapter extends RecyclerView.Adapter<AnchorCenterAdapter.ItemHolder> {

    private final Context mContext;
    /**
     * The adapter's own copy of the rows; setData refills it rather than keeping the caller's
     * list.
     */
    private final List<MenuItem> mList = new ArrayList<>();
    private ItemClickListener<MenuItem> mOnItemClickListener;

    /**
     * -1 until setPayCallInfo: the status and price rows then show no value.
     */
    private int liveState = -1;
    private double voiceCoin;
    private double videoCoin;

    public AnchorCenterAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(ItemClickListener<MenuItem> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void setData(List<MenuItem> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Any liveState of 0 or more makes the value column show. On the status row, 1 gives 开启 and
     * any other non-negative value, such as 0 or 2, gives 关闭.
     */
    public void setPayCallInfo(int liveState, double voiceCoin, double videoCoin) {
        this.liveState = liveState;
        this.voiceCoin = voiceCoin;
        this.videoCoin = videoCoin;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_anchor_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final MenuItem item = mList.get(position);
        holder.ivIcon.setImageResource(item.iconRes);
        holder.tvTitle.setText(item.title);
        // Reset on every bind because holders are recycled, so a row without a value never keeps a
        // price left there by an earlier row.
        String value = "";
        if (liveState >= 0) {
            if (item.iconRes == R.mipmap.icon_anchor_center_status) {
                value = liveState == 1 ? "开启" : "关闭";
            } else if (item.iconRes == R.mipmap.icon_anchor_center_video) {
                value = StringUtils.doubleToString(videoCoin) + "/分钟";
            } else if (item.iconRes == R.mipmap.icon_anchor_center_voice) {
                value = StringUtils.doubleToString(voiceCoin) + "/分钟";
            }
        }
        holder.tvValue.setText(value);
        holder.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (mOnItemClickListener != null) {
                // The position is read at tap time rather than taken from the bind, since rows may
                // have moved after binding.
                mOnItemClickListener.onItemClick(holder.getBindingAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the three views once per holder, so later binds do not search the view tree again.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvValue;

        ItemHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
