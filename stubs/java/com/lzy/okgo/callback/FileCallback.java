// Stand-in for OkGo 3's FileCallback (not on Maven Central): writes the reply body to a file in a folder, reporting progress as it goes.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a successful reply body to destFileDir/destFileName in 8 KB reads, and reports progress
 * only when the full size is known.
 */
public abstract class FileCallback implements Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response, ProgressListener listener) throws Throwable {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " for " + response.request().url());
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        Progress progress = new Progress();
        progress.totalSize = response.body().contentLength();
        byte[] buffer = new byte[8192];
        long reportedPercent = -1;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                // Reported once per whole percent, so the main thread gets at most about 100 calls.
                if (progress.totalSize > 0 && progress.currentSize * 100 / progress.totalSize != reportedPercent) {
                    reportedPercent = progress.currentSize * 100 / progress.totalSize;
                    listener.onProgress(progress);
                }
            }
        }
        return file;
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onError(Response<File> response) {
        Log.e("OkGo", "Download to " + destFileName + " failed", response.getException());
    }
}
