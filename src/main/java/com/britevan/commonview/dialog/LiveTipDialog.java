/*
 * A centred, cancellable notice that shows a room number given through setRoomId and closes on its
 * confirm button without telling anyone.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.commonview.R;

/**
 * Tells the user that a live room of theirs is still open, instead of starting another one.
 */
public class LiveTipDialog extends BaseDialog {
    /**
     * Defaults to 0 when setRoomId is not called, and the text then shows 0 as the room number.
     */
    private long roomId;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvContent)).setText("你的直播间（房间号 " + roomId + "）正在直播中");
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is the whole action, and no listener is told.
                dismiss();
            }
        });
    }

    /**
     * Must be set before the dialog is shown, because the text is built once in onActivityCreated
     * and later calls do not change it.
     */
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
