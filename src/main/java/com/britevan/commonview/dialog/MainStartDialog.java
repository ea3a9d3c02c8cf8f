/*
 * A full-width bottom menu that is its own View.OnClickListener, so all six entries share one
 * onClick that dispatches by view id. publishMode, set before showing, decides in
 * onActivityCreated which entries are visible. MainStartListener receives the chosen action, and
 * the close entry only dismisses.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialog;
import com.britevan.commonview.R;

/**
 * Start menu of the main screen's centre button: go live, voice live, publish a trend or a video.
 * In publish mode the live entries are hidden and recording a video is offered instead. Each entry
 * closes the menu and tells the listener.
 */
public class MainStartDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Read only in onActivityCreated, so changing it after the menu is shown has no effect.
     */
    private boolean publishMode;
    private MainStartListener mainStartListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_start;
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
        // Only the width is forced; the height stays as the window already has it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // publishMode true hides both live entries and shows record-video, and false does the
        // reverse; the trend and publish-video entries keep their layout visibility because none
        // is set for them.
        mRootView.findViewById(R.id.tvStartLive).setVisibility(publishMode ? View.GONE : View.VISIBLE);
        mRootView.findViewById(R.id.tvStartVoiceLive).setVisibility(publishMode ? View.GONE : View.VISIBLE);
        mRootView.findViewById(R.id.tvRecordVideo).setVisibility(publishMode ? View.VISIBLE : View.GONE);
        mRootView.findViewById(R.id.tvStartLive).setOnClickListener(this);
        mRootView.findViewById(R.id.tvStartVoiceLive).setOnClickListener(this);
        mRootView.findViewById(R.id.tvRecordTrend).setOnClickListener(this);
        mRootView.findViewById(R.id.tvPublishVideo).setOnClickListener(this);
        mRootView.findViewById(R.id.tvRecordVideo).setOnClickListener(this);
        // tvClose shares the handler but matches no branch in onClick, so a tap on it only
        // dismisses.
        mRootView.findViewById(R.id.tvClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check means every tap closes the menu even when no listener
        // was set.
        dismiss();
        if (mainStartListener == null) {
            return;
        }
        // Ids are compared in an if chain rather than a switch; an id not listed falls through
        // after the dismissal.
        int id = v.getId();
        if (id == R.id.tvStartLive) {
            mainStartListener.onStartLive();
        } else if (id == R.id.tvStartVoiceLive) {
            mainStartListener.onStartVoiceLive();
        } else if (id == R.id.tvRecordTrend) {
            mainStartListener.onRecordTrend();
        } else if (id == R.id.tvPublishVideo) {
            mainStartListener.onPublishVideo();
        } else if (id == R.id.tvRecordVideo) {
            mainStartListener.onRecordVideo();
        }
    }

    public void setPublishMode(boolean publishMode) {
        this.publishMode = publishMode;
    }

    public void setMainStartListener(MainStartListener listener) {
        this.mainStartListener = listener;
    }

    /**
     * One callback per action entry; the close entry has none.
     */
    public interface MainStartListener {
        void onStartLive();

        void onRecordTrend();

        void onStartVoiceLive();

        void onPublishVideo();

        void onRecordVideo();
    }
}
