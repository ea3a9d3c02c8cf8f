/*
 * Builds, shows and returns an AlertDialog with a title, a message, a negative button and a
 * positive button. Each button forwards to the matching ConfirmCallback method. showConfirmDialog
 * is the same call under another name.
 */
package com.britevan.util.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A two-button confirmation dialog. An empty button text means the default label.
 */
public class ConfirmDialogUtil {

    /**
     * onCancel comes only from the negative button; closing the dialog by back press or an outside
     * touch calls neither method.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * TextUtils.isEmpty also treats null as empty, so a null cancel or confirm falls back to the
     * platform's cancel or OK string.
     */
    public static AlertDialog show(Context context, String title, String msg, String cancel, String confirm, final ConfirmCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(TextUtils.isEmpty(cancel) ? context.getString(android.R.string.cancel) : cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With a null callback, the button only closes the dialog.
                                if (callback != null) {
                                    callback.onCancel();
                                }
                            }
                        })
                .setPositiveButton(TextUtils.isEmpty(confirm) ? context.getString(android.R.string.ok) : confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onConfirm();
                                }
                            }
                        })
                .create();
        // Shown before returning, so the caller gets an open dialog it can dismiss itself.
        dialog.show();
        return dialog;
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String msg, String cancel, String confirm, ConfirmCallback callback) {
        return show(context, title, msg, cancel, confirm, callback);
    }
}
