/*
 * Posted by IMManager.onCancelImMsg with the chat id, group flag and message id; the callback's
 * code is dropped.
 */
package app.common.core.event;

public class ImCancelEvent {
    public long chatId;
    public boolean isGroup;
    public long msgCId;

    public ImCancelEvent(long chatId, boolean isGroup, long msgCId) {
        this.chatId = chatId;
        this.isGroup = isGroup;
        this.msgCId = msgCId;
    }
}
