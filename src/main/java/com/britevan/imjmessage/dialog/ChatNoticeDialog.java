/*
 * Notice dialog on top of BaseDialog, whose style, layout and cancel flag come from the overrides.
 * Its window is full width, as tall as its content and centred. Once the activity is created it
 * shows the notice text and wires the close view.
 */
package com.britevan.imjmessage.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.imjmessage.R;

/**
 * The family's notice (argument content); "close" dismisses it.
 */
public class ChatNoticeDialog extends BaseDialog {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_notice;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing arguments bundle and a missing "content" key both give an empty notice rather
        // than an exception.
        String content = getArguments() == null ? "" : getArguments().getString("content", "");
        ((TextView) mRootView.findViewById(R.id.tvNoticeContent)).setText(content);
        // dismissAllowingStateLoss lets the close tap work even after the host has saved its
        // state.
        mRootView.findViewById(R.id.tvNoticeClose).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
