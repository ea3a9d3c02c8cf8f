package com.zenrelix.storagecloud.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.common.core.http.UserSession;
import app.upload.TokenListener;
import app.upload.TokenResponseCallback;
import app.upload.oss.PictureFailureHandler;
import app.upload.oss.PictureUploader;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Uploads files to cloud storage (OSS). Each upload first asks the backend for a temporary
 * upload token (TOKEN_PATH, form fields: the session fields and the upload type); the token
 * object of the reply gives the credentials and where to put the file: "endpoint", "bucket",
 * "accessKeyId", "accessKeySecret", "domain" (URL prefix, ending in "/") and "dir" (object
 * folder, ending in "/"). Without a token the upload reports failure.
 */
public class UploadUtil {
    public static final String TOKEN_PATH = "/api/upload/getUploadToken";

    private static final UploadUtil INSTANCE = new UploadUtil();

    private final OkHttpClient client = new OkHttpClient();
    private final Random random = new Random();

    public static UploadUtil getInstance() {
        return INSTANCE;
    }

    /** A unique object name keeping the file's extension, e.g. "1700000000000_4821.jpg". */
    public String generateFileName(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : "";
        return System.currentTimeMillis() + "_" + (1000 + random.nextInt(9000)) + ext;
    }

    /** type: 8 picture, 9 voice clip. The callback runs on the main thread. */
    public void uploadPicture(final Context context, int type, final File file, PictureUploadCallback callback) {
        final PictureUploader uploader = new PictureUploader();
        uploader.callback = callback;
        uploader.files = new ArrayList<>();
        uploader.files.add(file);
        requestToken(type, new TokenListener() {
            @Override
            public void onTokenReceived(String token, JSONObject json) {
                uploader.ossClient = new OSSClient(context, json.optString("endpoint"),
                        new OSSStsTokenCredentialProvider(json.optString("accessKeyId"), json.optString("accessKeySecret"), token));
                uploader.bucketName = json.optString("bucket");
                uploader.urlPrefix = json.optString("domain");
                uploader.objectDirectory = json.optString("dir");
                uploader.uploadFile(file);
            }

            @Override
            public void onFailure() {
                new Handler(Looper.getMainLooper()).post(new PictureFailureHandler(uploader));
            }
        });
    }

    private void requestToken(int type, TokenListener listener) {
        TokenResponseCallback callback = new TokenResponseCallback(listener);
        FormBody body = new FormBody.Builder()
                .add("_uid_", String.valueOf(UserSession.getUid()))
                .add("_token_", UserSession.getToken())
                .add("_OS_", UserSession.getOs())
                .add("_OSV_", UserSession.getOsVersion())
                .add("_OSInfo_", UserSession.getOsInfo())
                .add("type", String.valueOf(type))
                .build();
        Request request;
        try {
            request = new Request.Builder().url(UserSession.getInstance().getBaseUrl() + TOKEN_PATH).post(body).build();
        } catch (IllegalArgumentException e) {
            listener.onFailure();
            return;
        }
        client.newCall(request).enqueue(callback);
    }
}
