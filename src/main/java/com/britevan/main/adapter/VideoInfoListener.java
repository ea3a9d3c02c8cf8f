/*
 * Receives MediaPlayer info events for a ManyPeople row. Every event schedules HideThumbTask after
 * 500 ms, and the first-frame rendering event also makes the video view's background transparent
 * so the picture shows through.
 */
package com.britevan.main.adapter;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;

class VideoInfoListener implements MediaPlayer.OnInfoListener {
    final VideoPreparedListener preparedListener;

    VideoInfoListener(VideoPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // hide the thumbnail shortly after playback reports info
        new Handler().postDelayed(new HideThumbTask(this), 500);
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            ((ManyPeopleAdapter.ManyPeopleViewHolder) preparedListener.holder).binding.videoView.setBackgroundColor(Color.TRANSPARENT);
        }
        return true;
    }
}
