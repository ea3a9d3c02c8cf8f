/*
 * Pairs a UserInfo with a License; getUid and getUserId both return userInfo's uid.
 */
package app.rtc;

import account.UserInfo;

public class UserHolder {

    public UserInfo userInfo;
    public License license;

    public UserHolder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public long getUid() {
        return userInfo.getUid();
    }

    public long getUserId() {
        return getUid();
    }

}
