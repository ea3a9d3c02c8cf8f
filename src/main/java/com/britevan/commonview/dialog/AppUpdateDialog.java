/*
 * A centred update prompt built on BaseDialog. The overrides supply the layout, the style, the
 * no-cancel setting and the window gravity, and onActivityCreated reads the ApiVersion argument
 * and wires both buttons. The caller puts an ApiVersion under the key "ApiVersion" in the
 * arguments and sets the listener before showing the dialog.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialog;
import com.britevan.commonview.R;
import com.britevan.libuser.model.ApiVersion;

/**
 * Update prompt of the startup chain. isConstraint 1 is a forced update: "later" is hidden and the
 * dialog stays until the update is taken. Either button closes it and tells the listener.
 */
public class AppUpdateDialog extends BaseDialog {
    /**
     * Called after either button dismisses the dialog; it stays null unless
     * setOnAppUpdateDialogListener is called.
     */
    private DismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        // False is handed to the base class as the cancel setting, so closing goes through a
        // button tap.
        return false;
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
        Bundle bundle = getArguments();
        // Missing arguments and a missing "ApiVersion" entry both give null, which is treated like
        // an optional update, so both buttons stay visible.
        ApiVersion version = bundle != null ? (ApiVersion) bundle.getParcelable("ApiVersion") : null;
        // Only isConstraint equal to 1 hides the cancel button; 0 or any other value leaves it
        // shown.
        if (version != null && version.isConstraint == 1) {
            mRootView.findViewById(R.id.tvCancel).setVisibility(View.GONE);
        }
        // One listener serves both buttons, so the DismissListener learns only that the dialog
        // closed, not which button was tapped.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed; the taps then only close the dialog.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        };
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(close);
        mRootView.findViewById(R.id.tvUpdate).setOnClickListener(close);
    }

    public void setOnAppUpdateDialogListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
