/*
 * Runnable posted to the main looper when the video put itself fails; it looks up the uploader's
 * callback through the video OSS callback and reports onFailure, skipping a null callback.
 */
package app.upload.oss;

import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

public class VideoOssFailureNotifier implements Runnable {
    
    public final VideoUploader.VideoOssCallback ossCallback;
    
    public VideoOssFailureNotifier(VideoUploader.VideoOssCallback videoOssCallback) {
        this.ossCallback = videoOssCallback;
    }
    
    @Override
    public void run() {
        VideoUploadCallback videoUploadCallback = this.ossCallback.uploader.callback;
        if (videoUploadCallback != null) {
            videoUploadCallback.onFailure();
        }
    }
}
