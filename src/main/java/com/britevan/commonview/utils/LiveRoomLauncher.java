package com.britevan.commonview.utils;

/**
 * The name some lists use for {@link com.britevan.commonview.helper.LiveRoomLauncher}.
 */
public class LiveRoomLauncher extends com.britevan.commonview.helper.LiveRoomLauncher {
}
