/*
 * Uploads a video to OSS and then, if its VideoUploadBean names an image file, that image, storing
 * each object's public URL back in the bean. uploadVideo starts the chain; VideoOssCallback
 * records the video URL and either calls uploadImage or posts VideoSuccessNotifier, and
 * ImageOssCallback records the image URL and posts VideoOssSuccessNotifier. Each failure posts its
 * own failure runnable, so a failed video put never starts the image upload. The OSS client,
 * bucket, prefix, directory, bean and callback are public fields set before uploadVideo.
 */
package app.upload.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import app.upload.task.VideoUploadTask;

import java.io.File;

public class VideoUploader implements VideoUploadTask {
    public VideoUploadCallback callback;
    /**
     * Name of the object most recently started; uploadImage overwrites it, so each success handler
     * must read it before any later put begins.
     */
    public String fileName;
    public VideoUploadBean uploadBean;
    public OSS ossClient;
    public String bucketName;
    public String urlPrefix;
    public String objectDirectory;

    class VideoOssCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        final VideoUploader uploader;

        private VideoOssCallback(VideoUploader videoUploader) {
            this.uploader = videoUploader;
        }

        @Override
        public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
            if (clientException != null) {
                clientException.printStackTrace();
            }
            // Posting to the main looper makes the caller's callback run on the main thread,
            // whatever thread OSS reports on.
            new Handler(Looper.getMainLooper()).post(new VideoOssFailureNotifier(this));
        }

        @Override
        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
            // The video URL is built here, before uploadImage below replaces fileName with the
            // image's generated name; swapping the two steps would store the image name as the
            // video URL.
            this.uploader.uploadBean.setResultVideoUrl(this.uploader.urlPrefix + this.uploader.objectDirectory + this.uploader.fileName);
            // 视频上传完成后，如有封面图则继续上传
            if (this.uploader.uploadBean.getImageFile() != null) {
                this.uploader.uploadImage(this.uploader.uploadBean.getImageFile());
            } else {
                new Handler(Looper.getMainLooper()).post(new VideoSuccessNotifier(this));
            }
        }
    }

    class ImageOssCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        final VideoUploader uploader;

        private ImageOssCallback(VideoUploader videoUploader) {
            this.uploader = videoUploader;
        }

        @Override
        public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
            if (clientException != null) {
                clientException.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(new VideoOssFailureHandler(this));
        }

        @Override
        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
            // fileName now holds the image's generated name, so the image URL shares prefix and
            // directory with the video URL and differs only in the file name.
            this.uploader.uploadBean.setResultImageUrl(this.uploader.urlPrefix + this.uploader.objectDirectory + this.uploader.fileName);
            new Handler(Looper.getMainLooper()).post(new VideoOssSuccessNotifier(this));
        }
    }

    public static String getUrlPrefix(VideoUploader videoUploader) {
        return videoUploader.urlPrefix;
    }

    public static String getObjectDirectory(VideoUploader videoUploader) {
        return videoUploader.objectDirectory;
    }

    public static String getFileName(VideoUploader videoUploader) {
        return videoUploader.fileName;
    }

    /**
     * The object key is objectDirectory plus a generated name, and the success handler later forms
     * the public URL as urlPrefix plus that same key, joined with no separator added.
     */
    public final void uploadVideo(File file) {
        this.fileName = UploadUtil.getInstance().generateFileName(file.getName());
        this.ossClient.asyncPutObject(new PutObjectRequest(this.bucketName, this.objectDirectory + this.fileName, file.getPath()), new VideoOssCallback(this));
    }

    public final void uploadImage(File file) {
        this.fileName = UploadUtil.getInstance().generateFileName(file.getName());
        this.ossClient.asyncPutObject(new PutObjectRequest(this.bucketName, this.objectDirectory + this.fileName, file.getPath()), new ImageOssCallback(this));
    }

}
