/*
 * Runnable that calls onFailure on the video uploader's callback when one is set, reading the
 * callback from the uploader at the moment it runs.
 */
package app.upload.oss;

import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

public class VideoFailureHandler implements Runnable {
    
    public final VideoUploader uploader;
    
    public VideoFailureHandler(VideoUploader videoUploader) {
        this.uploader = videoUploader;
    }
    
    @Override
    public void run() {
        VideoUploadCallback videoUploadCallback = this.uploader.callback;
        if (videoUploadCallback != null) {
            videoUploadCallback.onFailure();
        }
    }
}
