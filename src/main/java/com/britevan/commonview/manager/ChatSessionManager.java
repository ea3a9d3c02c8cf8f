package com.britevan.commonview.manager;

import android.content.Context;

/**
 * Holds the chat session of the logged-in user between login (init) and leaving the app (release).
 */
public class ChatSessionManager {
    private static final ChatSessionManager INSTANCE = new ChatSessionManager();

    private Context context;

    public static ChatSessionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void release() {
        context = null;
    }
}
