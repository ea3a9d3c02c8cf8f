/*
 * Starts a prepared row video with both channels muted, then attaches a VideoInfoListener that
 * reaches back through this listener to the row's holder.
 */
package com.britevan.main.adapter;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final RecyclerView.ViewHolder holder;

    VideoPreparedListener(ManyPeopleAdapter manyPeopleAdapter, RecyclerView.ViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setVolume(0f, 0f);
        mp.start();
        mp.setOnInfoListener(new VideoInfoListener(this));
    }
}
