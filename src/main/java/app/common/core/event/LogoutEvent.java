/*
 * IMManager posts it with finishActivity false when the IM server rejects the token.
 */
package app.common.core.event;

public class LogoutEvent {
    public boolean finishActivity;

    public LogoutEvent(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }
}
