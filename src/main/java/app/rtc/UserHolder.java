package app.rtc;

import account.UserInfo;

public class UserHolder {

    public UserInfo userInfo;

    public UserHolder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Throws NullPointerException when userInfo is null.
     */
    public long getUid() {
        return userInfo.getUid();
    }

}
