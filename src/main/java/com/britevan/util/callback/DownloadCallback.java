package com.britevan.util.callback;

/**
 * Result of a download: the downloaded data, or null when it failed.
 */
public interface DownloadCallback<T> {
    void onResult(T data);
}
