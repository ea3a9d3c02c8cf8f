/*
 * Runnable that reports a failed picture upload to the uploader's callback; the callback is read
 * when the runnable runs, so whatever is assigned at that moment is the one called.
 */
package app.upload.oss;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

public class PictureFailureHandler implements Runnable {
    
    public final PictureUploader uploader;
    
    public PictureFailureHandler(PictureUploader pictureUploader) {
        this.uploader = pictureUploader;
    }
    
    @Override
    public void run() {
        PictureUploadCallback pictureUploadCallback = this.uploader.callback;
        if (pictureUploadCallback != null) {
            pictureUploadCallback.onFailure();
        }
    }
    
}
