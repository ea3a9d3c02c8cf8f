/*
 * Runnable posted to the main looper once every picture is uploaded; it joins the collected URLs
 * in upload order into one string and passes that string to the callback's onSuccess.
 */
package app.upload.oss;

import app.rtc.LogUtils;

public class PictureSuccessNotifier implements Runnable {
    
    public final PictureUploader.PictureOssCallback ossCallback;
    
    public PictureSuccessNotifier(PictureUploader.PictureOssCallback pictureOssCallback) {
        this.ossCallback = pictureOssCallback;
    }
    
    @Override
    public void run() {
        if (this.ossCallback.uploader.callback != null) {
            // 拼接所有已上传文件的地址
            String str = "";
            for (int i = 0; i < this.ossCallback.uploader.uploadedUrls.size(); i++) {
                str = LogUtils.newBuilder(str).append(this.ossCallback.uploader.uploadedUrls.get(i)).toString();
                // concatString is applied only between entries: with three URLs it runs after the
                // first and second, not after the third.
                if (i < this.ossCallback.uploader.uploadedUrls.size() - 1) {
                    str = LogUtils.concatString(str, "");
                }
            }
            this.ossCallback.uploader.callback.onSuccess(str);
        }
    }
    
}
