package app.common.core.config;

/**
 * State of the live room the user is in.
 */
public class AppState {

    public static boolean isLiving;
    public static long liveRoomId;
    public static long liveUserId;
}
