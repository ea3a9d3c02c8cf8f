/*
 * Adapts a position-aware click callback to a plain click listener: each instance keeps a fixed
 * position and forwards every click on its view together with that position.
 */
package com.britevan.main.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface InternalClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

    final int position;
    final InternalClickCallback callback;

    public PositionClickListener(InternalClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }
}
