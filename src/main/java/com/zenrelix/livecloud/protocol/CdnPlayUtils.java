/*
 * Plays CDN streams into a RelativeLayout through two independent players held by the s.b() and
 * t.b() singletons, one per method pair (playCDNVideo with stopCDNVideo, playCDNVideo2 with
 * stopCDNVideo2). Playing creates a full-size TXCloudVideoView, starts the held player on the URL
 * and stacks the placeholder image above the video. Stopping calls a() on the matching holder and
 * removes one video view. setVolume and clear act on both players at once.
 */
package com.zenrelix.livecloud.protocol;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenrelix.live.cloud.s;
import com.zenrelix.live.cloud.t;

public class CdnPlayUtils {

    public static volatile CdnPlayUtils cdnPlayUtils;

    public static CdnPlayUtils getInstance() {
        if (cdnPlayUtils == null) {
            synchronized (CdnPlayUtils.class) {
                if (cdnPlayUtils == null) {
                    cdnPlayUtils = new CdnPlayUtils();
                }
            }
        }
        return cdnPlayUtils;
    }

    /**
     * 播放CDN视频
     */
    public void playCDNVideo(Context context, RelativeLayout rl, ImageView ivDefault2, String msg) {
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        //设置填充
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        // One MATCH_PARENT params object is shared by the video view and the placeholder, so both
        // fill rl.
        ivDefault2.setLayoutParams(layoutParams);

        s.b().a(context);
        s.b().a(videoView);
        s.b().c = ivDefault2;
        // Concatenating with an empty string turns a null msg into the text "null" instead of
        // passing null to startPlay.
        String url = "" + msg;
        s.b().a.startPlay(url);
        Log.e("DemoLive", "拉流  " + url);

        rl.addView(videoView);
        // Android rejects adding a view that already has a parent, so the placeholder is detached
        // first; adding it after the video view draws it on top.
        if (ivDefault2.getParent() instanceof ViewGroup) ((ViewGroup) ivDefault2.getParent()).removeView(ivDefault2);
        rl.addView(ivDefault2);

    }

    /**
     * 播放CDN视频
     */
    public void playCDNVideo2(Context context, RelativeLayout rl, ImageView ivDefault2, String msg) {
        FrameLayout videoView = new TXCloudVideoView(context);
        //设置填充
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        ivDefault2.setLayoutParams(layoutParams);

        t.b().a(context);
        t.b().a(videoView);
        t.b().c = ivDefault2;
        String url = "" + msg;
        t.b().a.startPlay(url);
        Log.e("DemoLive", "拉流  " + url);

        rl.addView(videoView);
        if (ivDefault2.getParent() instanceof ViewGroup) ((ViewGroup) ivDefault2.getParent()).removeView(ivDefault2);
        rl.addView(ivDefault2);

    }


    /**
     * 音量大于0时取消静音，否则静音
     */
    public void setVolume(float volume) {
        // Only the sign matters: 0.5 and 1.0 both unmute, while 0 or less mutes; the level itself
        // is never applied. Each player is null-checked because either may never have been
        // started.
        if (volume > 0) {
            if (null != s.b().a) {
                s.b().a.setMute(false);
            }
            if (null != t.b().a) {
                t.b().a.setMute(false);
            }
        } else {
            if (null != s.b().a) {
                s.b().a.setMute(true);
            }
            if (null != t.b().a) {
                t.b().a.setMute(true);
            }
        }
    }

    public void stopCDNVideo(ViewGroup rl) {
        s.b().a();
        int count = rl.getChildCount();
        if (count > 0) {
            // Only the first TXCloudVideoView child is removed, whichever play method added it;
            // breaking right after removeViewAt also stops the loop from walking indices that have
            // shifted.
            for (int i = 0; i < count; i++) {
                if (rl.getChildAt(i) instanceof TXCloudVideoView) {
                    rl.removeViewAt(i);
                    break;
                }
            }
        }
    }

    public void stopCDNVideo2(ViewGroup rl) {
        t.b().a();
        int count = rl.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (rl.getChildAt(i) instanceof TXCloudVideoView) {
                    rl.removeViewAt(i);
                    break;
                }
            }
        }
    }

    public void clear() {
        s.b().a();
        t.b().a();
    }
}
