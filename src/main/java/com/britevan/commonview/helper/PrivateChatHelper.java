package com.britevan.commonview.helper;

/**
 * The name the recommendation list uses for {@link ChatRoomLauncher}.
 */
public class PrivateChatHelper extends ChatRoomLauncher {

    public static void openChat(long targetId, String title, boolean isSingle, int chatGroupType) {
        launch(targetId, title, isSingle, chatGroupType);
    }
}
