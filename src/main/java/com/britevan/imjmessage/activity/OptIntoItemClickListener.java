/*
 * Carries out the entry picked in the menu built by OptIntoCallback, using the activity and member
 * details held by that callback. The position argument is compared against string resource ids,
 * and each match starts one action: the gift panel, an @ mention in the input, the member's home
 * page, a chat through ChatRoomLauncher, or a muteUser call.
 */
package com.britevan.imjmessage.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.helper.ChatRoomLauncher;
import com.britevan.imjmessage.R;
import com.britevan.util.dialog.ItemMenuDialog;
import com.britevan.util.utils.ViewUtils;

class OptIntoItemClickListener implements ItemMenuDialog.ItemClickListener {
    final OptIntoCallback owner;

    OptIntoItemClickListener(OptIntoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(String text, int position) {
        if (position == R.string.im_top_info_gift) {
            // Type 8 and shortVideoId -1 are fixed for this path. roomId holds the activity's
            // targetUserId, and showId holds the same number as decimal text, so 1024 becomes
            // "1024".
            SendGiftPeopleBean sendGiftPeopleBean = new SendGiftPeopleBean();
            sendGiftPeopleBean.taggerUserId = owner.userId;
            sendGiftPeopleBean.name = owner.userName;
            sendGiftPeopleBean.headImage = owner.headImage;
            sendGiftPeopleBean.shortVideoId = -1;
            sendGiftPeopleBean.type = 8;
            sendGiftPeopleBean.roomId = owner.activity.targetUserId;
            sendGiftPeopleBean.showId = owner.activity.targetUserId + "";
            sendGiftPeopleBean.anchorId = owner.activity.anchorId;
            owner.activity.showSendGift(sendGiftPeopleBean, -1, -1);
        } else if (position == R.string.im_top_info_ta) {
            // Appends rather than replaces: input "hi" with user name "abc" becomes "hi@abc ", and
            // the trailing space ends the mention before the keyboard opens.
            owner.activity
                    .binding
                    .etInput
                    .setText(
                            owner.activity
                                            .binding
                                            .etInput
                                            .getText()
                                            .toString()
                                    + "@"
                                    + owner.userName
                                    + " ");
            ViewUtils.showKeyboard(owner.activity.binding.etInput);
        } else if (position == R.string.family_operate_view_info) {
            // Opens the home page route with the member's id as the long "userId" extra.
            ARouter.getInstance()
                    .build("/KlcHomePage/HomePageActivity")
                    .withLong("userId", owner.userId)
                    .navigation();
        } else if (position == R.string.im_top_info_chat) {
            ChatRoomLauncher.startChat(owner.userId, owner.userName, true, 0);
        } else if (position == R.string.family_operate_forbid_add) {
            // forbid_add calls muteUser with 1 and forbid_delete with 2. OptIntoCallback offers
            // forbid_delete only when muteStatus is 1.
            owner.activity.muteUser(1, owner.userId);
        } else if (position == R.string.family_operate_forbid_delete) {
            owner.activity.muteUser(2, owner.userId);
        }
    }
}
