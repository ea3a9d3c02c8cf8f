// Stand-in for Tencent LiteAV's TXCloudVideoView (AAR-only SDK): a plain FrameLayout that video would be drawn into.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }
}
