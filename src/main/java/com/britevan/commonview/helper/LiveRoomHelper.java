package com.britevan.commonview.helper;

/**
 * The name the recommendation list uses for {@link LiveRoomLauncher}.
 */
public class LiveRoomHelper extends LiveRoomLauncher {
}
