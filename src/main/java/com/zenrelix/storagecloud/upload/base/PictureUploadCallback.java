package com.zenrelix.storagecloud.upload.base;

/**
 * Result of a picture (or voice clip) upload, on the main thread: the uploaded file's URL, or a
 * failure.
 */
public interface PictureUploadCallback {
    void onSuccess(String url);

    void onFailure();
}
