package com.britevan.commonview.utils;

/**
 * The name some lists use for {@link com.britevan.commonview.helper.ChatRoomLauncher}.
 */
public class ChatRoomLauncher extends com.britevan.commonview.helper.ChatRoomLauncher {
}
