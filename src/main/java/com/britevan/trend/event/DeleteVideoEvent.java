package com.britevan.trend.event;

import com.britevan.buscommon.modelvo.ApiUserVideo;

/**
 * Posted when a trend was deleted, so every list showing it removes its row.
 */
public class DeleteVideoEvent {
    public ApiUserVideo video;

    public DeleteVideoEvent(ApiUserVideo video) {
        this.video = video;
    }
}
