package app.common.core.config;

/**
 * State of the live room the user is in, and the keys of the in-app messages (DataCleaner) that
 * the live-room parts exchange. Where two names mean the same message, both carry one value.
 */
public class AppState {

    public enum LiveRole {ANCHOR, AUDIENCE, AUDIENCE_ONE2ONE, BROADCAST}

    public static boolean isLiving;
    public static long liveRoomId;
    public static long liveUserId;
    /** Session id of the current one-to-one call. */
    public static long roomId;
    public static LiveRole liveRole;
    public static boolean isCameraOff;
    public static boolean isMicOff;
    public static boolean isMuted;

    public static final String OPEN_BEAUTY = "openBeauty";
    public static final String OPEN_CHAT = "openChat";
    public static final String OPEN_FOLLOW = "openFollow";
    public static final String OPEN_GAME = "openGame";
    public static final String OPEN_GIFT = "openGift";
    public static final String OPEN_MUSIC = "openMusic";
    public static final String OPEN_REWARD = "openReward";
    public static final String OPEN_WISH = "openWish";
    public static final String CHECK_SVIP = "checkSvip";
    public static final String IS_SVIP = "isSvip";
    public static final String NOT_SVIP = "notSvip";
    public static final String CLEAR_SCREEN = "clearScreen";
    public static final String HANG_UP = "hangUp";
    public static final String MUTE_CHANGED = "muteChanged";
    public static final String VOLUME_CHANGED = "volumeChanged";
    public static final String ROOM_READY = "roomReady";
    public static final String ROOM_CLOSED = "roomClosed";
    public static final String SHOW_GIFT_TIPS = "showGiftTips";
    public static final String CLEAR_LIVE = "clearLive";
    public static final String GIFT_SENDER = "giftSender";
    public static final String SIMPLE_MSG_ROOM = "simpleMsgRoom";
    public static final String ACTION_CONTACT = "openContact";
    public static final String ACTION_FANS_GROUP = "openFansGroup";
    public static final String ACTION_CAMERA_CHANGED = "cameraChanged";

    public static final String ACTION_BEAUTY = OPEN_BEAUTY;
    public static final String ACTION_GAME = OPEN_GAME;
    public static final String ACTION_GIFT = OPEN_GIFT;
    public static final String ACTION_MUSIC = OPEN_MUSIC;
    public static final String ACTION_WISH = OPEN_WISH;
    public static final String ACTION_SVIP = CHECK_SVIP;
    public static final String ACTION_CLEAR = CLEAR_SCREEN;
    public static final String ACTION_MUTE_CHANGED = MUTE_CHANGED;
}
