package app.upload.task;

/**
 * An upload of one or more pictures to cloud storage.
 */
public interface PictureUploadTask {
}
