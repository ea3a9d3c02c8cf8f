/*
 * Uploads a list of picture files to OSS one at a time, recording each object's public URL.
 * uploadFile starts one put, and its PictureOssCallback appends the URL, then either starts the
 * next file or, once the URL count matches the file count, posts PictureSuccessNotifier to the
 * main looper. A single failure posts PictureOssFailureNotifier and stops the chain. The callback,
 * client, bucket, prefix, directory and files are public fields the caller sets before the first
 * uploadFile.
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
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import app.upload.task.PictureUploadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureUploader implements PictureUploadTask {
    public PictureUploadCallback callback;
    public String fileName;
    public List<File> files;
    public OSS ossClient;
    public String bucketName;
    public String urlPrefix;
    public String objectDirectory;
    /**
     * Doubles as the progress counter: its size is the index of the next file, so it must start
     * empty and the first call must upload files.get(0); nothing in this class clears it.
     */
    public List<String> uploadedUrls = new ArrayList();

    class PictureOssCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        final PictureUploader uploader;

        private PictureOssCallback(PictureUploader pictureUploader) {
            this.uploader = pictureUploader;
        }

        @Override
        public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
            if (clientException != null) {
                clientException.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(new PictureOssFailureNotifier(this));
        }

        @Override
        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
            // fileName still holds the name set by the uploadFile call that started this put,
            // because the next put only begins below.
            this.uploader.uploadedUrls.add(this.uploader.urlPrefix + this.uploader.objectDirectory + this.uploader.fileName);
            // 还有未上传的文件时继续上传下一个
            if (this.uploader.uploadedUrls.size() < PictureUploader.getFiles(this.uploader).size()) {
                // With three files, the second success leaves two URLs, so files.get(2) is
                // uploaded; the third success leaves three and falls through to the success post.
                this.uploader.uploadFile((File) PictureUploader.getFiles(this.uploader).get(this.uploader.uploadedUrls.size()));
            } else {
                new Handler(Looper.getMainLooper()).post(new PictureSuccessNotifier(this));
            }
        }
    }

    public static List getFiles(PictureUploader pictureUploader) {
        return pictureUploader.files;
    }

    public final void uploadFile(File file) {
        this.fileName = UploadUtil.getInstance().generateFileName(file.getName());
        this.ossClient.asyncPutObject(new PutObjectRequest(this.bucketName, this.objectDirectory + this.fileName, file.getPath()), new PictureOssCallback(this));
    }

}
