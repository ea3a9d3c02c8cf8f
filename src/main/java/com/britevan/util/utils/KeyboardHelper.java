/*
 * Once started, it listens for global layouts on the given view. On each layout it compares the
 * view's bottom on screen with the window's visible frame, and it reports the gap whenever that
 * gap changes. start and release bracket the listening, and both may be called more than once.
 */
package com.britevan.util.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's content view and reports the soft keyboard height (the part of the view
 * hidden below the visible window frame) each time it changes.
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardHeightChangeListener {
        void onKeyboardHeightChange(int previousHeight, int keyboardHeight);
    }

    private final Activity activity;
    private final View rootView;
    private OnKeyboardHeightChangeListener listener;
    private int keyboardHeight;
    /**
     * Guards against registering twice and against removing a listener that was never added.
     */
    private boolean started;

    public KeyboardHelper(Activity activity, View rootView, OnKeyboardHeightChangeListener listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
    }

    public void start() {
        // A null root view makes start do nothing, so release then skips the removal.
        if (!started && rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            started = true;
        }
    }

    public void release() {
        if (started) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            started = false;
        }
        // Cleared even when never started, so no callback can arrive after release.
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        // Example: the view top is at 0, its height is 2000 and the visible bottom is 1200, giving
        // 800. When the view ends above the frame, the negative gap becomes 0.
        int height = Math.max(0, location[1] + rootView.getHeight() - visible.bottom);
        // The stored height starts at 0, so nothing is reported until a nonzero gap appears.
        if (height != keyboardHeight) {
            int previous = keyboardHeight;
            keyboardHeight = height;
            // The height is still stored while the activity finishes, so a later change compares
            // against the true last value.
            if (listener != null && !activity.isFinishing()) {
                listener.onKeyboardHeightChange(previous, height);
            }
        }
    }
}
