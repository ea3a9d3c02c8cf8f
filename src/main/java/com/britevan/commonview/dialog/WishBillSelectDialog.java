package com.britevan.commonview.dialog;

import android.os.Bundle;

/**
 * The wish bill shown from a chat (arguments type, roomId and, under the empty key, the chat
 * partner's user id): the same list as WishBillAddDialog, for that user.
 */
public class WishBillSelectDialog extends WishBillAddDialog {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getArguments() != null) {
            getArguments().putLong("UserID", getArguments().getLong("", -1));
        }
        super.onActivityCreated(savedInstanceState);
    }
}
