/*
 * Immutable event that IMManager.onImMsgStatusChange posts: the callback's otherId becomes chatId,
 * its code becomes status, and its msg text is dropped. All fields are final and read through
 * getters.
 */
package app.common.core.event;

public class ImMsgStatusEvent {
    private final long chatId;
    private final boolean isGroup;
    private final long msgCId;
    private final int status;

    public ImMsgStatusEvent(long chatId, boolean isGroup, long msgCId, int status) {
        this.chatId = chatId;
        this.isGroup = isGroup;
        this.msgCId = msgCId;
        this.status = status;
    }

    public long getChatId() {
        return chatId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public long getMsgCId() {
        return msgCId;
    }

    public int getStatus() {
        return status;
    }
}
