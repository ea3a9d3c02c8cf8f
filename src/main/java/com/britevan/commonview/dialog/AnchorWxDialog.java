/*
 * Dialog that shows an anchor's avatar and name. The overrides give the layout, the style, the
 * cancel flag and a full-width, centred window. onActivityCreated reads the toUid argument, wires
 * the close button and requests that user's info. When the reply arrives it fills the two views,
 * or on failure shows the server message as a toast.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.commonview.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ToastUtil;

import app.common.core.http.HttpCallback;

/**
 * The anchor's card (argument toUid): the anchor's avatar and name, loaded from the user info.
 */
public class AnchorWxDialog extends BaseDialog {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_wx;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, height fitted to the content, centred.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the id falls back to 0, and the request below is still sent with that
        // id.
        long toUid = getArguments() == null ? 0 : getArguments().getLong("toUid");
        // Declared final so the asynchronous callback below can write into these views.
        final ImageView avatar = mRootView.findViewById(R.id.ivAvatar);
        final TextView name = mRootView.findViewById(R.id.tvName);
        // dismissAllowingStateLoss avoids the state-loss exception a plain dismiss can throw once
        // the host's state has been saved.
        mRootView.findViewById(R.id.tvClose).setOnClickListener(v -> dismissAllowingStateLoss());

        HttpApiUserController.getUserInfo(toUid, new HttpCallback<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo info) {
                // Code 1 means success in the reply envelope. info is still checked because a
                // successful reply may carry no payload.
                if (code == 1 && info != null) {
                    name.setText(info.username);
                    ImageLoader.load(info.avatar, avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    // Any other outcome ends here, including code 1 with a null payload, and msg
                    // is shown as given.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
