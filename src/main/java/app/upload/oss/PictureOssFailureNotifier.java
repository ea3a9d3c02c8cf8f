/*
 * Runnable posted to the main looper by PictureOssCallback.onFailure; it reaches the callback
 * through the OSS callback's uploader and calls onFailure there, skipping it when no callback is
 * set.
 */
package app.upload.oss;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

public class PictureOssFailureNotifier implements Runnable {
    
    public final PictureUploader.PictureOssCallback ossCallback;
    
    public PictureOssFailureNotifier(PictureUploader.PictureOssCallback pictureOssCallback) {
        this.ossCallback = pictureOssCallback;
    }
    
    @Override
    public void run() {
        PictureUploadCallback uploadBase = this.ossCallback.uploader.callback;
        if (uploadBase != null) {
            uploadBase.onFailure();
        }
    }
    
}
