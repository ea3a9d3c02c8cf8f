package com.britevan.util.utils;

import android.content.Context;

/**
 * Hands out the address a video view plays from. No caching proxy runs here, so the source
 * address itself is returned.
 */
public class VideoProxyCache {

    private static final VideoProxyCache INSTANCE = new VideoProxyCache();

    public static VideoProxyCache getInstance() {
        return INSTANCE;
    }

    public VideoProxyCache with(Context context) {
        return this;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
