/*
 * Process-wide singleton that downloads a URL into a given folder and file name through OkGo,
 * retrying up to three times. It forwards progress, success and failure to an optional
 * DownloadListener.
 */
package com.britevan.util.utils;

import java.io.File;

/**
 * 文件下载工具
 */

public class FileDownloader {

    /**
     * The holder class is initialised only on the first getInstance call, so the instance is
     * created lazily with the JVM's class-initialisation guarantees.
     */
    private static class InstanceHolder {
        private static final FileDownloader INSTANCE = new FileDownloader();
    }

    public static final FileDownloader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public interface DownloadListener {
        void onSuccess(File file);

        void onError(Throwable throwable);

        void onProgress(int progress);
    }

    public void download(String tag, File destFolder, String fileName, String url, final DownloadListener listener) {
        // The tag identifies the request within OkGo, so the download can be cancelled by that
        // same tag.
        com.lzy.okgo.OkGo.<File>get(url)
                .tag(tag)
                .retryCount(3)
                .execute(new com.lzy.okgo.callback.FileCallback(destFolder.getAbsolutePath(), fileName) {  //文件下载时，需要指定下载的文件目录和文件名
                    @Override
                    public void downloadProgress(com.lzy.okgo.model.Progress p) {
                        // Progress is reported only once the total size is known: 512 KB of 2048
                        // KB gives 512*100/2048 = 25. Multiplying before dividing keeps the
                        // integer result from collapsing to 0.
                        if (listener != null && p.totalSize > 0) {
                            int progress = (int) (p.currentSize * 100 / p.totalSize);  //回调下载进度
                            LogUtil.log(fileName + "下载进度--->" + progress);
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                        if (listener != null) {
                            listener.onSuccess(response.body());    //下载成功
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<File> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        LogUtil.log("下载失败--->" + throwable);
                        if (listener != null) {
                            listener.onError(throwable);  //下载错误
                        }
                    }
                });
    }

}
