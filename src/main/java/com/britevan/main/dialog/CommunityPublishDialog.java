/*
 * Bottom-anchored, full-width sheet with picture, video and close buttons. Any tap first dismisses
 * the dialog, then calls the matching PublishActionListener method for picture or video; close
 * only dismisses.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialog;
import com.britevan.main.R;

/**
 * 动态发布dialog
 */
public class CommunityPublishDialog extends BaseDialog  implements View.OnClickListener{

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_community_publish;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.btn_pic).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_video).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the listener call means any screen the listener opens comes after the
        // dialog closes; allowing state loss avoids the exception plain dismiss throws after the
        // host's state is saved.
        this.dismissAllowingStateLoss();
        int id = v.getId();
        // Close, and any other id, does nothing beyond the dismiss.
        if (id != R.id.btn_close) {
            if (id == R.id.btn_video) {
                if (null != listener){
                    listener.onVideoSelected();
                }
            } else if (id == R.id.btn_pic) {
                if (null != listener){
                    listener.onPicSelected();
                }
            }
        }
    }

    /**
     * 弹窗点击事件监听器
     */
    public interface PublishActionListener {
        void onPicSelected();
        void onVideoSelected();
    }
	
	/**
	 * With no listener set, the picture and video buttons still dismiss but report nothing.
	 */
	private PublishActionListener listener;

    public void setPublishActionListener(PublishActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom; the height wraps the buttons.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
