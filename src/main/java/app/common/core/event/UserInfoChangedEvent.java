/*
 * Event object carrying one int type code, public and set at construction.
 */
package app.common.core.event;

public class UserInfoChangedEvent {
    public int type;

    public UserInfoChangedEvent(int type) {
        this.type = type;
    }
}
