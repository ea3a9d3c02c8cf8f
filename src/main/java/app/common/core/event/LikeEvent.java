/*
 * Event object with a video id, its isLike value and its like count, all public.
 */
package app.common.core.event;

public class LikeEvent {
    public long videoId;
    public int isLike;
    public int likes;

    public LikeEvent(long videoId, int isLike, int likes) {
        this.videoId = videoId;
        this.isLike = isLike;
        this.likes = likes;
    }
}
