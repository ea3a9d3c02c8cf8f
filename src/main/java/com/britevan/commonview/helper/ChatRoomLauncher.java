package com.britevan.commonview.helper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the chat room with a user (single chat) or a group.
 */
public class ChatRoomLauncher {

    public static final String PATH = "/KlcImJmessage/ChatRoomActivity";

    /**
     * @param targetId      the user's or the group's id
     * @param title         the name shown as the room's title
     * @param isSingle      true for a chat with one user
     * @param chatGroupType the group's kind (0 for single chats)
     */
    public static void launch(long targetId, String title, boolean isSingle, int chatGroupType) {
        ARouter.getInstance().build(PATH)
                .withLong("userId", targetId)
                .withString("title", title)
                .withBoolean("isSingle", isSingle)
                .withInt("chatGroupType", chatGroupType)
                .navigation();
    }

    public static void startChat(long targetId, String title, boolean isSingle, int chatGroupType) {
        launch(targetId, title, isSingle, chatGroupType);
    }
}
