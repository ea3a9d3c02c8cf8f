/*
 * Dialog, built on BaseDialog, that tells a user anchor certification is needed before taking
 * calls. The overridden hooks supply the layout, the style, the cancel flag and a centred window.
 * onActivityCreated wires the two buttons: cancel only closes the dialog, while confirm closes it
 * and then routes to the anchor application screen.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialog;
import com.britevan.commonview.R;

/**
 * Tells a user who may not take calls yet that anchor certification is needed, and offers the
 * anchor application screen.
 */
public class AnchorAttestationDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_attestation;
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
        // Only the gravity changes here. Width and height stay as the layout and the dialog style
        // set them.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigating, so it does not stay up on the screen
                // that is left behind.
                dismiss();
                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
            }
        });
    }
}
