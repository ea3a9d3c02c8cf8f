package com.britevan.commonview.component;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Gift broadcasts of the live rooms played over a screen outside the rooms (the chat room):
 * LiveGiftComponent on that screen's layout, listening under the key that initSocket gives.
 */
public class LiveOutGiftComponent extends LiveGiftComponent {

    public LiveOutGiftComponent(Context context, ViewGroup container, long targetId) {
        super(context, container);
    }
}
