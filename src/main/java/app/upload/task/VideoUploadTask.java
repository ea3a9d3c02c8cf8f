package app.upload.task;

/**
 * An upload of a video, and its cover picture if it has one, to cloud storage.
 */
public interface VideoUploadTask {
}
