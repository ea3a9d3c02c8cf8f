/*
 * Receives the opt-into lookup result for one chat member and turns it into an action menu for
 * that member. The constructor stores the ChatRoomActivity and the member's id, name and avatar.
 * OptIntoItemClickListener reads those fields when an entry is picked.
 */
package com.britevan.imjmessage.activity;

import com.britevan.buschatroom.modelvo.AppChatFamilyOptIntoVO;
import com.britevan.imjmessage.R;
import com.britevan.util.dialog.ItemMenuDialog;
import com.britevan.util.utils.ToastUtil;

import app.common.core.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

class OptIntoCallback implements HttpCallback<AppChatFamilyOptIntoVO> {
    final ChatRoomActivity activity;
    final long userId;
    final String userName;
    final String headImage;

    OptIntoCallback(ChatRoomActivity activity, long userId, String userName, String headImage) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.headImage = headImage;
    }

    @Override
    public void onHttpRet(int code, String msg, AppChatFamilyOptIntoVO data) {
        // Only code 1 with non-null data builds the menu. Any other code, or null data, shows the
        // returned message as a toast instead.
        if (code == 1 && data != null) {
            List<Integer> itemTitles = new ArrayList<>();
            itemTitles.add(R.string.im_top_info_gift);
            itemTitles.add(R.string.family_operate_view_info);
            itemTitles.add(R.string.im_top_info_chat);
            // Example: isSquareMute 1 with muteStatus 1 gives four entries ending in
            // forbid_delete, and muteStatus 0 gives forbid_add instead. Any other isSquareMute
            // gives just the three fixed entries.
            if (data.isSquareMute == 1) {
                if (data.muteStatus == 1) {
                    itemTitles.add(R.string.family_operate_forbid_delete);
                } else {
                    itemTitles.add(R.string.family_operate_forbid_add);
                }
            }

            // ItemMenuDialog.show takes an array, so the list is copied into one sized to its
            // entry count.
            Integer[] titles = new Integer[itemTitles.size()];
            itemTitles.toArray(titles);
            ItemMenuDialog.show(
                    activity.mContext, titles, new OptIntoItemClickListener(OptIntoCallback.this));
        } else {
            ToastUtil.showToast(msg);
        }
    }
}
