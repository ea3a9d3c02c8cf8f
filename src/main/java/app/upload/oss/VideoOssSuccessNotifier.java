/*
 * Runnable posted to the main looper after the image upload succeeds; by then uploadBean holds
 * both the video and image URLs, and the bean is passed to onSuccess when a callback is set.
 */
package app.upload.oss;

import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

public class VideoOssSuccessNotifier implements Runnable {
    
    public final VideoUploader.ImageOssCallback ossCallback;
    
    public VideoOssSuccessNotifier(VideoUploader.ImageOssCallback imageOssCallback) {
        this.ossCallback = imageOssCallback;
    }
    
    @Override
    public void run() {
        VideoUploadCallback videoUploadCallback = this.ossCallback.uploader.callback;
        if (videoUploadCallback != null) {
            videoUploadCallback.onSuccess(this.ossCallback.uploader.uploadBean);
        }
    }
    
}
