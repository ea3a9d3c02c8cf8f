/*
 * Turns a view click into a callback call that also carries a fixed item position, so one callback
 * can serve many rows.
 */
package com.britevan.me.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int position;
    final OnItemClickCallback callback;

    /**
     * 构造函数
     *
     * @param callback 回调接口
     */
    public PositionClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    /**
     * Receives the stored position first, then the clicked view.
     */
    public interface OnItemClickCallback {
        void _internalCallbackOnClick(int i, View v);
    }

}
