/*
 * Renders AppBookShowInfoVO entries. Each entry's groupType decides both what the row shows and
 * where a tap leads. Type 1 rows can show a signature and a live badge, and a tap opens the user's
 * home page. Types 2 and 3 open chat rooms that differ only in the last launch argument. The more
 * button forwards the entry to mOnItemClickListener, and updateShowName renames a user entry in
 * place and redraws.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.AppBookShowInfoVO;
import com.britevan.commonview.helper.ChatRoomLauncher;
import com.britevan.commonview.helper.LiveRoomLauncher;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemFansBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;

public class FansAdapter extends BaseListAdapter<AppBookShowInfoVO> {

    public FansAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemFansBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_fans, viewGroup, false);
        return new FansViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FansViewHolder holder = (FansViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        // The same launcher icon is passed for both fallback image arguments.
        ImageLoader.load(mList.get(position).showIcon, holder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.binding.tvName.setText(mList.get(position).showName);

        // Both branches set visibility because holders are recycled; without the else, a non-top
        // row could keep the marker from an earlier top row. Only isTop == 1 shows it.
        if (mList.get(position).isTop == 1) {
            holder.binding.ivTop.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivTop.setVisibility(View.GONE);
        }

        // Only groupType 1 rows can show the signature and live badge; every other type hides
        // both, so a recycled holder drops them.
        if (mList.get(position).groupType == 1) {
            // The live badge shows only for a positive roomId; 0 or a negative value hides it.
            if (mList.get(position).roomId > 0) {
                holder.binding.tvLive.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvLive.setVisibility(View.GONE);
            }

            holder.binding.tvSign.setText(mList.get(position).showWord);
            // The signature line collapses when showWord is null or empty.
            if (!TextUtils.isEmpty(mList.get(position).showWord)) {
                holder.binding.tvSign.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvSign.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvSign.setVisibility(View.GONE);
            holder.binding.tvLive.setVisibility(View.GONE);
        }

        holder.binding.layoutItemFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                // groupType 2 passes 1 as the last launch argument and type 3 passes 0. Any value
                // other than 1, 2 or 3 makes the tap do nothing.
                if (mList.get(position).groupType == 1) {
                    ARouter.getInstance()
                            .build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).userOrGroupId)
                            .navigation();

                } else if (mList.get(position).groupType == 2) {
                    ChatRoomLauncher.launch(mList.get(position).userOrGroupId, mList.get(position).showName, false, 1);
                } else if (mList.get(position).groupType == 3) {
                    ChatRoomLauncher.launch(mList.get(position).userOrGroupId, mList.get(position).showName, false, 0);
                }
            }
        });

        holder.binding.tvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                // The click re-reads roomId instead of relying on the bind-time badge state. A
                // value that is not positive at tap time falls back to the user's home page.
                // liveType is cast to int for the launcher.
                if (mList.get(position).roomId > 0) {

                    LiveRoomLauncher.getInstance()
                            .launch(mContext, (int) mList.get(position).liveType,
                                    mList.get(position).roomId, 1, -1, "", -1, -1, -1, 0);
                } else {
                    ARouter.getInstance()
                            .build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).userOrGroupId)
                            .navigation();
                }
            }
        });

        //更多好友操作
        holder.binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ClickUtils.isFastClick()) return;

                // With no listener registered, the tap is ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

    }

    /**
     * 更新用户条目的显示名称
     */
    public void updateShowName(long groupId, String groupName) {
        // Scans in list order for the first user entry (groupType 1) whose userOrGroupId equals
        // the groupId argument. Only that entry is renamed, and the whole list is redrawn. If
        // nothing matches, nothing changes and no redraw happens.
        for (AppBookShowInfoVO appBookShowInfoVO : mList) {
            if (appBookShowInfoVO.groupType == 1 && appBookShowInfoVO.userOrGroupId == groupId) {
                appBookShowInfoVO.showName = groupName;

                notifyDataSetChanged();
                break;
            }
        }
    }


    public class FansViewHolder extends RecyclerView.ViewHolder {
        ItemFansBinding binding;

        public FansViewHolder(ItemFansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
