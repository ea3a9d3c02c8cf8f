package com.britevan.commonview.manager;

import android.content.Context;

/**
 * The chat session of the logged-in user between login (init) and leaving the app (release). It
 * keeps nothing in this build.
 */
public class ChatSessionManager {
    private static final ChatSessionManager INSTANCE = new ChatSessionManager();

    public static ChatSessionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void release() {
    }
}
