/*
 * Lists paid one-to-one call hosts, each row showing video and voice prices, call buttons, and
 * either a still image or a muted looping preview video. When a row has a video, it plays through
 * a proxy cache URL. The thumbnail stays on top until VideoPreparedListener starts the player
 * muted, VideoInfoListener receives an info event, and HideThumbTask hides the image. Completion
 * restarts the video and an error stops playback.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.commonview.helper.CallHelper;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemVideoManyPeopleBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.VideoProxyCache;
import app.common.core.storage.ConfigCache;

public class ManyPeopleAdapter extends BaseListAdapter<ApiCfgPayCallOneVsOne> {

    public ManyPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoManyPeopleBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_many_people, parent, false);
        return new ManyPeopleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ManyPeopleViewHolder holder1 = (ManyPeopleViewHolder) holder;
        holder1.binding.setBean(mList.get(position));
        holder1.binding.executePendingBindings();

        // When the config flag is set, both the voice price and the voice call button are hidden.
        if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
            holder1.binding.tvVoiceCoin.setVisibility(View.GONE);
            holder1.binding.ivVoice.setVisibility(View.GONE);
        }
        // The (int) cast drops the fraction, so a voiceCoin of 12.8 shows as 12 followed by the
        // coin name and a per-minute suffix.
        holder1.binding.tvVoiceCoin.setText((int) mList.get(position).voiceCoin + ConfigCache.getInstance().getCoinName() + "/分");
        holder1.binding.tvVideoCoin.setText((int) mList.get(position).videoCoin + ConfigCache.getInstance().getCoinName() + "/分");
        // The thumbnail is made visible on every bind so the still image covers the video until
        // HideThumbTask hides it again.
        holder1.binding.ivThumb.setVisibility(View.VISIBLE);
        holder1.binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Call type 1 starts a video call here, and the voice button below passes 0.
                CallHelper.getInstance().startCall(mContext, mList.get(position).userId, 1);
            }
        });
        holder1.binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                CallHelper.getInstance().startCall(mContext, mList.get(position).userId, 0);
            }
        });

        // Rows without a video prefer videoImg over poster, hide the video view, and return early,
        // so no player listeners are set up.
        if (TextUtils.isEmpty(mList.get(position).video)) {
            if (!TextUtils.isEmpty(mList.get(position).videoImg)) {
                ImageLoader.load(mList.get(position).videoImg, holder1.binding.ivThumb);
            } else {
                ImageLoader.load(mList.get(position).poster, holder1.binding.ivThumb);
            }
            holder1.binding.videoView.setVisibility(View.GONE);
            return;
        } else {
            holder1.binding.videoView.setVisibility(View.VISIBLE);
            // Plays through the proxy URL that VideoProxyCache returns for the video address
            // rather than the raw address.
            String proxyUrl = VideoProxyCache.getInstance().with(mContext).getProxyUrl(mList.get(position).video);
            holder1.binding.videoView.setVideoPath(proxyUrl);
            holder1.binding.videoView.start();

            if (!TextUtils.isEmpty(mList.get(position).videoImg)) {
                ImageLoader.load(mList.get(position).videoImg, holder1.binding.ivThumb);
            } else {
                ImageLoader.load(mList.get(position).poster, holder1.binding.ivThumb);
            }
            // Starts the listener chain that mutes the player and later hides the thumbnail for
            // this holder.
            holder1.binding.videoView.setOnPreparedListener(new VideoPreparedListener(this, holder));

            // Restarting on completion makes the preview loop.
            holder1.binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ((ManyPeopleViewHolder) holder).binding.videoView.start();
                }
            });

            holder1.binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ((ManyPeopleViewHolder) holder).binding.videoView.stopPlayback();
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener and restart the video.
                    return true;
                }
            });
        }
    }

    public class ManyPeopleViewHolder extends RecyclerView.ViewHolder {
        public ItemVideoManyPeopleBinding binding;

        public ManyPeopleViewHolder(ItemVideoManyPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
