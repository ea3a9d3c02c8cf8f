package app.im.socket;

/**
 * One line waiting in the send queue, with the time it was queued (lines older than 8 s are dropped).
 */
public class ImOutMsg {
    public final String text;
    public final long createdAt;

    public ImOutMsg(String text) {
        this.text = text;
        this.createdAt = System.currentTimeMillis();
    }
}
