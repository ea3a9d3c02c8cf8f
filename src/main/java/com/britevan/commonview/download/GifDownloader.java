package com.britevan.commonview.download;

import com.britevan.util.callback.DownloadCallback;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.FileDownloader;
import com.britevan.util.utils.LogUtil;

import java.io.File;

/**
 * Downloads a gift's GIF into the app's cache folder (gif/) under its key; a GIF already there is
 * handed on without a download. The callback gets null when the download fails.
 */
public class GifDownloader {

    public static void download(String key, String url, final DownloadCallback<File> callback) {
        File folder = new File(ApplicationUtil.getContext().getCacheDir(), "gif");
        String fileName = key + ".gif";
        File file = new File(folder, fileName);
        if (file.exists()) {
            callback.onResult(file);
            return;
        }
        FileDownloader.getInstance().download(key, folder, fileName, url, new FileDownloader.DownloadListener() {
            @Override
            public void onSuccess(File file) {
                callback.onResult(file);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.log("gif download failed: " + throwable);
                callback.onResult(null);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }
}
