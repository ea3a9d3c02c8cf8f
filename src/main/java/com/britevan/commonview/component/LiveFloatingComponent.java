package com.britevan.commonview.component;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The floating live-room entrance of a screen outside the rooms (type 2 one-to-one chat, 3 group
 * chat). The live module that draws the entrance is not in this build, so nothing is shown.
 */
public class LiveFloatingComponent {

    public LiveFloatingComponent(Context context, ViewGroup container, int type, long targetId) {
    }

    public void initSocket(String key) {
    }

    public void clean() {
    }
}
