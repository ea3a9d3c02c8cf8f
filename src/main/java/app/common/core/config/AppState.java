package app.common.core.config;

/**
 * State of the live room the user is in.
 */
public class AppState {
    /** DataCleaner keys: leaving the live room, a room message, a gift given */
    public static final String CLEAR_LIVE = "clearLive";
    public static final String SIMPLE_MSG_ROOM = "simpleMsgRoom";
    public static final String GIFT_SENDER = "giftSender";

    public static boolean isLiving;
    public static long liveRoomId;
    public static long liveUserId;
}
