package com.britevan.commonview.component;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Gift broadcasts of live rooms shown over a screen outside the rooms (the chat room). The live
 * module that draws the gift animations is not in this build, so nothing is shown.
 */
public class LiveOutGiftComponent {

    public LiveOutGiftComponent(Context context, ViewGroup container, long targetId) {
    }

    public void initSocket(String key) {
    }

    public void clear() {
    }
}
