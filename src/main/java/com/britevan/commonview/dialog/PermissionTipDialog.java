/*
 * A singleton without state that builds a new platform Dialog on each show call, so calling show
 * twice puts up two dialogs. Both buttons dismiss and then report the choice to
 * PermissionTipCallback.
 */
package com.britevan.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.britevan.commonview.R;

/**
 * Explains the startup permissions before they are asked for. "Confirm" and "later" close it and
 * tell the callback which one was chosen.
 */
public class PermissionTipDialog {
    private static final PermissionTipDialog INSTANCE = new PermissionTipDialog();

    public static PermissionTipDialog getInstance() {
        return INSTANCE;
    }

    /**
     * The dialog is not kept anywhere after show, so it closes only through its own buttons or
     * when its window goes away.
     */
    public void show(Context context, final PermissionTipCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_permission_tip);
        // Back presses do not close it, so leaving it goes through one of the two buttons.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed; both buttons then only close the dialog.
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        dialog.findViewById(R.id.tvLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onLater();
                }
            }
        });
        dialog.show();
    }

    public interface PermissionTipCallback {
        void onConfirm();

        void onLater();
    }
}
