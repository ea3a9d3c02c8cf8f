/*
 * Shows and returns an AlertDialog with a message and one platform OK button, which calls
 * TipCallback.onConfirm. showTip is another name for show.
 */
package com.britevan.util.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A one-button notice.
 */
public class TipDialogUtil {

    public interface TipCallback {
        void onConfirm();
    }

    /**
     * No title is set. A back press closes the dialog without onConfirm.
     */
    public static AlertDialog show(Context context, String msg, final TipCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null callback, OK only closes the dialog.
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showTip(Context context, String msg, TipCallback callback) {
        return show(context, msg, callback);
    }
}
