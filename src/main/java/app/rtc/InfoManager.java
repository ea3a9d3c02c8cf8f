/*
 * Lazily created singleton whose setter and getter share one static UserHolder across all
 * instances.
 */
package app.rtc;

public class InfoManager {

    public static UserHolder userHolder;
    public static InfoManager instance;

    /**
     * Double-checked: the lock is taken only while instance is still null.
     */
    public static InfoManager getInstance() {
        if (instance == null) {
            synchronized (InfoManager.class) {
                if (instance == null) {
                    instance = new InfoManager();
                }
            }
        }

        return instance;
    }

    public void setUserHolder(UserHolder userHolder) {
        this.userHolder = userHolder;
    }

    public UserHolder getUserHolder() {
        return userHolder;
    }
}
