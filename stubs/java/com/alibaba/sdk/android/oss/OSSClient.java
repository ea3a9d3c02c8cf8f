// Stand-in for the Aliyun OSS Android SDK (AAR-only) OSSClient: the bucket store is a local folder, the setting
// oss.standin.dir (system property; default <java.io.tmpdir>/oss-standin). Each put copies the file to
// <folder>/<bucket>/<objectKey> on a worker thread and reports success, or a ClientException when the file cannot
// be read or the bucket/key is empty.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies each put's file into a local bucket folder on a new thread and calls back from that
 * thread, ignoring the endpoint and credentials that the real client uploads with.
 */
public class OSSClient implements OSS {
    public static final String DIR_PROPERTY = "oss.standin.dir";

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
    }

    private static File storeDir() {
        return new File(System.getProperty(DIR_PROPERTY, new File(System.getProperty("java.io.tmpdir"), "oss-standin").getPath()));
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PutObjectResult result;
                try {
                    result = put(request);
                } catch (ClientException e) {
                    // Failures here never carry a ServiceException, which the real SDK gives for
                    // the service's error replies.
                    callback.onFailure(request, e, null);
                    return;
                }
                callback.onSuccess(request, result);
            }
        }, "oss-put").start();
    }

    private PutObjectResult put(PutObjectRequest request) throws ClientException {
        if (request.getBucketName() == null || request.getBucketName().isEmpty()) {
            throw new ClientException("The bucket name is invalid");
        }
        if (request.getObjectKey() == null || request.getObjectKey().isEmpty()) {
            throw new ClientException("The object key is invalid");
        }
        File source = new File(request.getUploadFilePath() == null ? "" : request.getUploadFilePath());
        if (!source.isFile() || !source.canRead()) {
            throw new ClientException("Can not read the file: " + source.getPath());
        }
        File target = new File(new File(storeDir(), request.getBucketName()), request.getObjectKey());
        try {
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new ClientException("Can not store the object: " + e.getMessage(), e);
        }
        return new PutObjectResult();
    }
}
