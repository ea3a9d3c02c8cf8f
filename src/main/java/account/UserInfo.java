package account;

/**
 * The signed-in user's id and beauty settings that the RTC wrapper reads. byt 0 selects the
 * built-in TRTC beauty filter, any other value the TiSDK renderer; levels are 0..100.
 */
public class UserInfo {
    public long uid;
    public int byt;
    public int beautyLevel;
    public int ruddyLevel;
    public int brightLevel;

    public long getUid() {
        return uid;
    }

    public int getByt() {
        return byt;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }

    public int getBrightLevel() {
        return brightLevel;
    }
}
