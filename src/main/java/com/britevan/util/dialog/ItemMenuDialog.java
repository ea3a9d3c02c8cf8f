/*
 * Resolves each string resource id in items to its text, shows the texts as an AlertDialog list,
 * and on a tap reports the text and id found at the tapped index.
 */
package com.britevan.util.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list menu whose entries are string resources; the chosen entry's text and resource id come
 * back to the listener.
 */
public class ItemMenuDialog {

    public interface ItemClickListener {
        void onItemClick(String objStr, int tag);
    }

    public static AlertDialog show(Context context, final Integer[] items, final ItemClickListener listener) {
        // texts and items share indices, so which picks the matching pair from both.
        final String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            // An id with no string resource throws here, before any dialog is built.
            texts[i] = context.getString(items[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null listener, a tap only closes the list.
                        if (listener != null) {
                            listener.onItemClick(texts[which], items[which]);
                        }
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
