/*
 * Hides the ManyPeople row's thumbnail image, reached through the info listener's prepared
 * listener, but only while that row's video view is visible.
 */
package com.britevan.main.adapter;

import android.view.View;

class HideThumbTask implements Runnable {
    final VideoInfoListener infoListener;

    HideThumbTask(VideoInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void run() {
        if (((ManyPeopleAdapter.ManyPeopleViewHolder) infoListener.preparedListener.holder).binding.videoView.getVisibility() == View.VISIBLE) {
            ((ManyPeopleAdapter.ManyPeopleViewHolder) infoListener.preparedListener.holder).binding.ivThumb.setVisibility(View.GONE);
        }
    }
}
