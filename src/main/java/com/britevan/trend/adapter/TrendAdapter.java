/*
 * Binds feed rows for ApiUserVideo posts. A full bind fills either a user header or a date block
 * (chosen by dateMode), plus badges, topic, title, address, counts and either a video cover or a
 * nested PictureAdapter grid. A bind with a "like" or "comment" payload refreshes only that count.
 * updateLike, updateComment and removeVideo patch mList by post id and refresh the whole list.
 * Like, comment and share taps go to the OnTrendListener set by setOnTrendListener, and avatar,
 * topic, video and picture taps route to other screens directly.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ViewUtils;
import com.britevan.util.view.SpaceItemDecoration;

import app.common.core.event.CommentCountEvent;
import app.common.core.event.LikeEvent;
import app.common.core.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendAdapter extends BaseListAdapter<ApiUserVideo> {

    /**
     * Read on every full bind; setDateMode does not refresh, so a change appears only on rows
     * bound afterwards.
     */
    private boolean dateMode;
    /**
     * One instance is shared by every picture grid. It is created after the superclass constructor
     * has run, so it sees whatever mContext that constructor left.
     */
    private SpaceItemDecoration itemDecoration = new SpaceItemDecoration(mContext, 0, 5, 5);
    public TrendAdapter(Context context) {
        super(context);
    }

    public class TrendViewHolder extends RecyclerView.ViewHolder {
        ItemTrendBinding binding;
        public TrendViewHolder(@NonNull ItemTrendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * An empty payload list means a full bind; only the first payload is read. "like" refreshes
     * the icon and count, and "comment" shows the count, or the word 评论 when the count is 0 or
     * less. Any other value changes nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("like".equals(payloads.get(0))) {
                ApiUserVideo video = mList.get(position);
                if (video.isLike == 1) {
                    ViewUtils.setIcon(((TrendViewHolder)holder).binding.tvLike, R.mipmap.icon_like_red);
                } else {
                    ViewUtils.setIcon(((TrendViewHolder)holder).binding.tvLike, R.mipmap.icon_like);
                }
                ((TrendViewHolder)holder).binding.tvLike.setText(StringUtils.formatCount(video.likes) );
            } else if ("comment".equals(payloads.get(0))) {
                int comments = mList.get(position).comments;
                if (comments > 0) {
                    ((TrendViewHolder)holder).binding.tvComment.setText(StringUtils.formatCount(comments) );
                } else {
                    ((TrendViewHolder)holder).binding.tvComment.setText("评论");
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trend,
                parent, false);
        return new TrendViewHolder(binding);
    }

    /**
     * Optional; each click handler checks it for null, so taps are simply dropped while it is
     * unset.
     */
    private OnTrendListener listener;
    public void setOnTrendListener(OnTrendListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the host handle the actions that need network or dialogs, and receives the position
     * along with the post.
     */
    public interface OnTrendListener {
        void onLikeClick(int position, ApiUserVideo video);
        void onCommentClick(int position, ApiUserVideo video);
        void onShareClick(int position, ApiUserVideo video);
    }


    /**
     * A null event is ignored. Only the first post whose id matches has its like state and count
     * replaced, followed by a full refresh.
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
     * Replaces the count on the first matching post only; when no post matches, nothing is
     * refreshed.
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

    /**
     * Removes only the first post with that id; returning right after the removal avoids the index
     * shift it causes.
     */
    public void removeVideo(int id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == id) {
                mList.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TrendViewHolder.
        TrendViewHolder viewHolder = (TrendViewHolder)holder;
        viewHolder.binding.executePendingBindings();

        ApiUserVideo video = mList.get(position);

        // Date mode hides the author's name, avatar and frame and shows the post's day and month,
        // taken from addtime, instead.
        if (dateMode) {
            viewHolder.binding.layoutUserName.setVisibility(View.GONE);
            viewHolder.binding.avatarIv.setVisibility(View.GONE);
            viewHolder.binding.ivNobleAvatarFrame.setVisibility(View.GONE);
            viewHolder.binding.layoutDate.setVisibility(View.VISIBLE);

            // 日期
            DateUtil dateUtil = new DateUtil(video.addtime);
            // Concatenating with "" turns the value into text; a bare int passed to setText would
            // be looked up as a string resource instead.
            viewHolder.binding.tvDateDay.setText(dateUtil.getDayOfMonth() + "");
            viewHolder.binding.tvDateMonth.setText(dateUtil.getChineseMonth() + "月");

        } else {
            viewHolder.binding.layoutUserName.setVisibility(View.VISIBLE);
            viewHolder.binding.avatarIv.setVisibility(View.VISIBLE);
            viewHolder.binding.ivNobleAvatarFrame.setVisibility(View.VISIBLE);
            viewHolder.binding.layoutDate.setVisibility(View.GONE);
        }

        // The avatar is loaded even in date mode, where it is hidden.
        ImageLoader.load(video.avatar, viewHolder.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        if (!TextUtils.isEmpty(video.nobleAvatarFrame)) {
            ImageLoader.load(video.nobleAvatarFrame, viewHolder.binding.ivNobleAvatarFrame);
        } else {
            // Clearing with resource 0 removes a frame left over from the post this recycled row
            // showed before.
            viewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }

        viewHolder.binding.nameTv.setText(video.userName);

        //年龄 性别
        SexAgeHelper.getInstance().bind(mContext, viewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);

        //财富等级
        if(ConfigUtils.getBoolean(R.bool.appHideWealthGrade)){
            // The app-wide flag hides the wealth badge for every row; otherwise the badge is shown
            // only when the post has an image URL for it.
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
                viewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                ImageLoader.load(mList.get(position).wealthGradeImg,
                        viewHolder.binding.ivWealthGradeImg);
            } else {
                viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
            }
        }

        //贵族等级
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            ImageLoader.load(mList.get(position).nobleGradeImg,
                    viewHolder.binding.ivNobleGrade);
        } else {
            // Cleared for the same reason as the frame, so a recycled row shows no stale badge.
            viewHolder.binding.ivNobleGrade.setImageResource(0);
        }


        //话题
        if (TextUtils.isEmpty(video.topicName)) {
            // The topic view is hidden for an empty topic name; otherwise it shows a "# " prefix,
            // for example "# Run".
            viewHolder.binding.tvTopic.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvTopic.setVisibility(View.VISIBLE);
            viewHolder.binding.tvTopic.setText("# " + video.topicName);
        }

        //标题
        if (TextUtils.isEmpty(video.title)) {
            viewHolder.binding.tvContent.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvContent.setVisibility(View.VISIBLE);
            viewHolder.binding.tvContent.setText(video.title);
        }

        //发布地址
        if (ConfigUtils.getBoolean(R.bool.appHideAddress)) {
            // Precedence: the app flag hides the address first, then a per-post
            // hidePublishingAddress of 1 hides it, and otherwise both city and address must be
            // non-empty. For example, city "X" and address "Y" give "X · Y".
            viewHolder.binding.layoutAddress.setVisibility(View.GONE);
        } else if (video.hidePublishingAddress == 1) {
            viewHolder.binding.layoutAddress.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(video.city) && !TextUtils.isEmpty(video.address)) {
                viewHolder.binding.layoutAddress.setVisibility(View.VISIBLE);
                viewHolder.binding.tvAddress.setText(video.city + " · " + video.address);
            } else {
                viewHolder.binding.layoutAddress.setVisibility(View.GONE);
            }
        }

        //评论按钮
        if (ConfigUtils.getBoolean(R.bool.trendHideCommentButton)) {
            // Only ever hides the button and never sets it visible again; since the flag is an app
            // resource, it has the same value for every row.
            viewHolder.binding.tvComment.setVisibility(View.GONE);
        }

        //时间
        viewHolder.binding.tvAddTime.setText(video.addtimeStr);

        //点赞
        if (video.isLike == 1) {
            ViewUtils.setIcon(viewHolder.binding.tvLike, R.mipmap.icon_like_red);
        } else {
            ViewUtils.setIcon(viewHolder.binding.tvLike, R.mipmap.icon_like);
        }
        // Formatted through StringUtils.formatCount, the same way as the "like" payload refresh.
        viewHolder.binding.tvLike.setText(StringUtils.formatCount(video.likes) );
        //评论
        int comments = video.comments;
        // Zero or negative counts show the word 评论 instead of a number, matching the "comment"
        // payload path.
        if (comments > 0) {
            viewHolder.binding.tvComment.setText(StringUtils.formatCount(comments) );
        } else {
            viewHolder.binding.tvComment.setText("评论");
        }


        // 动态类型：0 不显示媒体，1 视频，其余为图片
        if (video.type == 0) {
            // Type 0 hides both the video cover and the picture grid.
            viewHolder.binding.layoutVideo.setVisibility(View.GONE);
            viewHolder.binding.rvPictures.setVisibility(View.GONE);
        }

        else if (video.type == 1) {
            viewHolder.binding.layoutVideo.setVisibility(View.VISIBLE);
            viewHolder.binding.rvPictures.setVisibility(View.GONE);
            // Requests a 500 by 500 cover at quality 90 from the image host by appending a
            // processing suffix to the thumb URL.
            String thumb = video.thumb + "?imageView2/2/w/500/h/500/q/90";
            ImageLoader.load(thumb, viewHolder.binding.coverIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            // Every type other than 0 and 1 is treated as pictures, with images split on commas.
            // For example, "a.jpg,b.jpg" gives two cells, while an empty string gives an empty
            // list and a hidden grid.
            viewHolder.binding.layoutVideo.setVisibility(View.GONE);
            // 图片
            List<String> images = TextUtils.isEmpty(video.images) ? new ArrayList<String>() : Arrays.asList(video.images.split(","));
            if (images.size() > 0) {
                viewHolder.binding.rvPictures.setVisibility(View.VISIBLE);
                viewHolder.binding.rvPictures.setHasFixedSize(true);
                viewHolder.binding.rvPictures.setNestedScrollingEnabled(false);
                // Each full bind creates a new three-column layout manager and a new
                // PictureAdapter, replacing whatever the recycled row held.
                viewHolder.binding.rvPictures.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                PictureAdapter pictureAdapter = new PictureAdapter(mContext);
                viewHolder.binding.rvPictures.setAdapter(pictureAdapter);
                // Removing before adding keeps the shared decoration from being stacked twice on a
                // recycled grid.
                viewHolder.binding.rvPictures.removeItemDecoration(itemDecoration);
                viewHolder.binding.rvPictures.addItemDecoration(itemDecoration);
                pictureAdapter.setList(images);

                // Any picture tap opens the play screen with a list holding only this post at
                // position 0; the tapped pictureIndex is not passed on.
                pictureAdapter.setOnItemClickListener(new ItemClickListener<String>() {
                    @Override
                    public void onItemClick(int pictureIndex, String bean) {

                        ArrayList<ApiUserVideo> list = new ArrayList<>();
                        list.add(mList.get(position));

                        ARouter.getInstance()
                                .build("/KlcTrend/TrendPlayActivity")
                                .withInt("videoType", -1)
                                .withInt("position", 0)
                                .withParcelableArrayList("beans", list)
                                .navigation();
                    }
                });
            } else {
                viewHolder.binding.rvPictures.setVisibility(View.GONE);
            }
        }


        // Routes to the author's home page with their uid as the long extra "userId".
        viewHolder.binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).uid)
                        .navigation();
            }
        });


        // The topic id is cast to int because the route extra is put with withInt.
        viewHolder.binding.tvTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ARouter.getInstance()
                        .build("/KlcTrend/TrendTopicActivity")
                        .withInt("id", (int) mList.get(position).topicId)
                        .withString("title", mList.get(position).topicName)
                        .navigation();
            }
        });



        // Share, like and comment taps only notify the listener; nothing in this adapter changes
        // state before the host reports back through updateLike, updateComment or a payload bind.
        viewHolder.binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (listener != null) {
                    listener.onShareClick(position, mList.get(position));
                }
            }
        });

        viewHolder.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (listener != null) {
                    listener.onLikeClick(position, mList.get(position));
                }
            }
        });

        viewHolder.binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (listener != null) {
                    listener.onCommentClick(position, mList.get(position));
                }
            }
        });

        // A tap on the video cover opens the play screen with a list holding only this post, at
        // position 0.
        viewHolder.binding.layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ArrayList<ApiUserVideo> list = new ArrayList<>();
                list.add(mList.get(position));

                ARouter.getInstance()
                        .build("/KlcTrend/TrendPlayActivity")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withParcelableArrayList("beans", list)
                        .navigation();
            }
        });
    }

    /**
     * Does not trigger a refresh, so it should be called before the rows are bound or followed by
     * a notify call.
     */
    public void setDateMode(boolean dateMode) {
        this.dateMode = dateMode;
    }
}
