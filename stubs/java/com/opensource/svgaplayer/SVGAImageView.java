// Stand-in for the SVGA player's SVGAImageView (AAR-only): plays a movie's frames in time (once) and reports each step and the end; it draws no sprites.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays once from the chosen frame to the last, timed by fps, and reports each step and the end;
 * unlike the SVGA player it draws nothing and has no loop count.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private ValueAnimator animator;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        stopAnimation(false);
        if (videoItem == null || videoItem.frames <= 0) {
            return;
        }
        int last = videoItem.frames - 1;
        int from = Math.max(0, Math.min(frame, last));
        if (callback != null) {
            callback.onStep(from, (from + 1) / (double) videoItem.frames);
        }
        if (!andPlay) {
            return;
        }
        ValueAnimator running = ValueAnimator.ofInt(from, last);
        running.setInterpolator(new LinearInterpolator());
        running.setDuration((long) ((last - from + 1) * 1000.0 / Math.max(1, videoItem.fps)));
        running.addUpdateListener(a -> {
            if (callback != null) {
                int current = (Integer) a.getAnimatedValue();
                callback.onStep(current, (current + 1) / (double) videoItem.frames);
            }
        });
        running.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = running;
        running.start();
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (clear) {
            videoItem = null;
        }
    }
}
