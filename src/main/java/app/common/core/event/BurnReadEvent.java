/*
 * Event object carrying a single chat id, public and set at construction.
 */
package app.common.core.event;

public class BurnReadEvent {
    public long chatId;

    public BurnReadEvent(long chatId) {
        this.chatId = chatId;
    }
}
