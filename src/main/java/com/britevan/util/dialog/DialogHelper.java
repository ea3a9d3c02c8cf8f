package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Builds plain dialogs from a layout and shows them; the caller then fills the views and sizes the
 * window.
 */
public class DialogHelper {

    public static Dialog createDialog(Context context, int style, int layoutId, boolean cancelable, boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }
}
