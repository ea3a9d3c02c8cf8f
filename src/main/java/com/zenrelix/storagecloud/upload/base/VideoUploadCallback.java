package com.zenrelix.storagecloud.upload.base;

/**
 * Result of a video upload, on the main thread: the bean with the video (and cover) URL set, or a
 * failure.
 */
public interface VideoUploadCallback {
    void onSuccess(VideoUploadBean bean);

    void onFailure();
}
