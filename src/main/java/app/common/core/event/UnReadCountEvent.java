/*
 * Immutable event holding five unread counts, each set once in the constructor.
 */
package app.common.core.event;

public class UnReadCountEvent {
    private final int totalNoRead;
    private final int systemNoRead;
    private final int videoNoRead;
    private final int shortVideoNoRead;
    private final int officialNewsNoRead;

    public UnReadCountEvent(int totalNoRead, int systemNoRead, int videoNoRead, int shortVideoNoRead, int officialNewsNoRead) {
        this.totalNoRead = totalNoRead;
        this.systemNoRead = systemNoRead;
        this.videoNoRead = videoNoRead;
        this.shortVideoNoRead = shortVideoNoRead;
        this.officialNewsNoRead = officialNewsNoRead;
    }

    /**
     * The constructor takes the total as given and never adds up the other four, so the sender has
     * to pass a total that matches them.
     */
    public int getTotalNoRead() {
        return totalNoRead;
    }
}
