/*
 * Binds cards for ApiUserVideo posts from the inherited mList. Each card shows a cover, VIP tag,
 * topic-and-title HTML, avatar, name and like state. A full bind fills every view, while a bind
 * carrying a "like" payload refreshes only the like icon and count. updateLike, updateComment and
 * removeVideo patch mList by matching the post id and then call notifyDataSetChanged, which
 * rebinds every row in full rather than using the payload path. A card tap goes to
 * mOnItemClickListener.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendDoubleBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ViewUtils;

import app.common.core.event.CommentCountEvent;
import app.common.core.event.LikeEvent;

import java.util.List;

public class DoubleTrendAdapter  extends BaseListAdapter<ApiUserVideo> {


    public DoubleTrendAdapter(Context context) {
        super(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendDoubleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trend_double,
                parent, false);
        return new DoubleViewHolder(binding);
    }


    /**
     * An empty payload list means a full bind. Only the first payload is read, and only "like" has
     * an effect, so any other payload, such as "comment", leaves the card unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            if ("like".equals(payloads.get(0))) {
                ApiUserVideo video = mList.get(position);
                if (video.isLike == 1) {
                    // The icon is red only when isLike is 1; any other value shows the plain icon.
                    ViewUtils.setIcon(((DoubleViewHolder)holder).binding.tvLikeNum, R.mipmap.icon_like_red);
                } else {
                    ViewUtils.setIcon(((DoubleViewHolder)holder).binding.tvLikeNum, R.mipmap.icon_like);
                }
                ((DoubleViewHolder)holder).binding.tvLikeNum.setText(StringUtils.formatCount(video.likes) );
            }
        }
    }

    /**
     * A null event is ignored. Only the first item whose id equals videoId is patched, and when
     * nothing matches, no refresh happens.
     */
    public void updateLike(LikeEvent likeEvent) {
        if (likeEvent == null) {
            return;
        }
        for (ApiUserVideo item : mList) {
            if (item.id == likeEvent.videoId) {
                item.isLike = likeEvent.isLike;
                item.likes = likeEvent.likes;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Stores the new count on the matching item even though this card never shows a comment count;
     * the whole list is still rebound.
     */
    public void updateComment(CommentCountEvent commentCountEvent) {
        if (commentCountEvent == null) {
            return;
        }
        for (ApiUserVideo item : mList) {
            if (item.id == commentCountEvent.videoId) {
                item.comments = commentCountEvent.comments;
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DoubleViewHolder.
        DoubleViewHolder viewHolder = (DoubleViewHolder)holder;

        viewHolder.binding.executePendingBindings();

        // The tag is shown only when isVip is 1 and hidden for every other value.
        if (mList.get(position).isVip == 1) {
            viewHolder.binding.ivVipTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivVipTag.setVisibility(View.GONE);
        }
        //封面
        ImageLoader.load(mList.get(position).thumb, viewHolder.binding.ivThumb, R.mipmap.ic_launcher, R.mipmap.ic_launcher);


        // Builds HTML in which the topic is wrapped in # marks in bold #333333 and the title is
        // appended after it; for example, topic "Run" and title "go" give the bold #Run# followed
        // by go.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(mList.get(position).topicName)) {
            builder.append("<font color='#333333' size='15'><b>" + "#" + mList.get(position).topicName + "#" + "</b></font>");
        }
        builder.append(mList.get(position).title);

        // The content view is hidden only when the built text is empty, that is, with no topic and
        // an empty title.
        if (TextUtils.isEmpty(builder.toString())) {
            viewHolder.binding.tvContent.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvContent.setVisibility(View.VISIBLE);
        }
        //标题
        viewHolder.binding.tvContent.setText(Html.fromHtml(builder.toString()));


        //头像
        ImageLoader.load(mList.get(position).avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        //用户昵称
        viewHolder.binding.tvName.setText(mList.get(position).userName);

        //点赞
        if (mList.get(position).isLike == 1) {
            ViewUtils.setIcon(viewHolder.binding.tvLikeNum, R.mipmap.icon_like_red);
        } else {
            ViewUtils.setIcon(viewHolder.binding.tvLikeNum, R.mipmap.icon_like);
        }
        // Shown through StringUtils.formatCount, as a "like" payload update shows it.
        viewHolder.binding.tvLikeNum.setText(StringUtils.formatCount(mList.get(position).likes));

        viewHolder.binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }

            }
        });
    }

    /**
     * Removes only the first post with that id. The loop returns right after remove, so the index
     * shift caused by the removal never skips an element.
     */
    public void removeVideo(int id) {
        for(int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == id) {
                mList.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }


    /**
     * Holds the generated binding for the card layout.
     */
    public class DoubleViewHolder extends RecyclerView.ViewHolder {
        ItemTrendDoubleBinding binding;
        public DoubleViewHolder(@NonNull ItemTrendDoubleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
