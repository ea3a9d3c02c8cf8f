package com.britevan.commonview.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Enters a live room as a viewer, passing where the viewer came from. The viewer's room screen is
 * reached by its route (it is not part of this repository, so the router reports it lost).
 */
public class LiveRoomLauncher {

    public static final String PATH = "/KlcLive/LiveAudienceActivity";

    private static final LiveRoomLauncher INSTANCE = new LiveRoomLauncher();

    private LiveRoomLauncher() {
    }

    public static LiveRoomLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * @param enterType  how the room is entered (0 or 1, as the lists pass it)
     * @param pageId     the id of the page the viewer came from (-1 none)
     * @param pageName   that page's name
     * @param pageType   that page's type (-1 none)
     * @param anchorId   the anchor's id (-1 unknown)
     * @param pageSource the source tag of the page (-1 none)
     * @param pageIndex  the position in that page's list
     */
    public void launchRoom(Context context, int liveType, long roomId, int enterType, long pageId, String pageName,
                           int pageType, long anchorId, long pageSource, int pageIndex) {
        ARouter.getInstance().build(PATH)
                .withInt("liveType", liveType)
                .withLong("roomId", roomId)
                .withInt("enterType", enterType)
                .withLong("pageId", pageId)
                .withString("pageName", pageName)
                .withInt("pageType", pageType)
                .withLong("anchorId", anchorId)
                .withLong("pageSource", pageSource)
                .withInt("pageIndex", pageIndex)
                .navigation(context);
    }

    public void launch(Context context, int liveType, long roomId, int enterType, long pageId, String pageName,
                       int pageType, long anchorId, long pageSource, int pageIndex) {
        launchRoom(context, liveType, roomId, enterType, pageId, pageName, pageType, anchorId, pageSource, pageIndex);
    }

    public void enterRoom(Context context, int liveType, long roomId, int enterType, long pageId, String pageName,
                          int pageType, long anchorId, long pageSource, int pageIndex) {
        launchRoom(context, liveType, roomId, enterType, pageId, pageName, pageType, anchorId, pageSource, pageIndex);
    }
}
