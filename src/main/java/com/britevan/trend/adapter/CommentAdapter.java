/*
 * Shows the comment rows of a post: onCreateViewHolder inflates item_trend_comment through data
 * binding and wraps it in CommentViewHolder, and onBindViewHolder fills that binding from the
 * inherited mList entry at the bound position. The name line depends on commentType, and the
 * content goes through ContentFormatter. A row tap is handed to the inherited
 * mOnItemClickListener, while an avatar tap routes straight to the commenter's home page by uid.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.commonview.view.ContentFormatter;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendCommentBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.StringUtils;

// 动态评论
public class CommentAdapter extends BaseListAdapter<ApiUsersVideoComments> {
    public CommentAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the generated binding so binding can reach the row's views without any findViewById
     * lookups.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        ItemTrendCommentBinding binding;
        public CommentViewHolder(@NonNull ItemTrendCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CommentViewHolder viewHolder = (CommentViewHolder)holder;
        // Flushes bindings still pending from the item this recycled holder showed before; the
        // view model set next is applied on the binding's following pass.
        viewHolder.binding.executePendingBindings();

        viewHolder.binding.setViewModel(mList.get(position));

        ImageLoader.load(mList.get(position).avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // Only commentType 1 shows the plain author name; every other value is treated as a reply
        // and rendered as HTML, for example userName "A" and toUserName "B" give A, then " 回复  "
        // in #333333, then B.
        if (mList.get(position).commentType == 1) {
            viewHolder.binding.tvName.setText(mList.get(position).userName);
        } else {
            viewHolder.binding.tvName.setText(
                    StringUtils.fromHtml( mList.get(position).userName
                            + StringUtils.wrapWithFontColor(" 回复  ", "#333333")
                            + mList.get(position).toUserName));
        }

        viewHolder.binding.tvComment.setText(
                ContentFormatter.format(mList.get(position).content));

        // The listener is replaced on every bind and reads mList at the position captured now, so
        // the list must be rebound after it changes for the index to match.
        viewHolder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps that ClickUtils judges too fast are dropped before anything is
                // dispatched.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

        viewHolder.binding.ivAvatar.setOnClickListener(new
           View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (ClickUtils.isFastClick()) {
                       return;
                   }

                   // Opens the home page route with the comment author's uid as the long extra
                   // "userId".
                   ARouter.getInstance()
                           .build("/KlcHomePage/HomePageActivity")
                           .withLong("userId", mList.get(position).uid)
                           .navigation();
               }
           });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemTrendCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trend_comment,
                parent, false);
        return new CommentViewHolder(binding);
    }
}
