/*
 * Event object pairing a video id with a comment count for that video.
 */
package app.common.core.event;

public class CommentCountEvent {
    public long videoId;
    public int comments;

    public CommentCountEvent(long videoId, int comments) {
        this.videoId = videoId;
        this.comments = comments;
    }
}
