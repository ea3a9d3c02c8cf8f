/*
 * Event object carrying one message string, public and set by the constructor.
 */
package app.common.core.event;

public class AccountDisableEvent {
    public String message;

    public AccountDisableEvent(String message) {
        this.message = message;
    }
}
