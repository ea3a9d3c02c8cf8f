/*
 * Immutable event holding an unread count as text, read through getCount.
 */
package app.common.core.event;

public class ImUnReadCountEvent {
    private final String count;

    public ImUnReadCountEvent(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
