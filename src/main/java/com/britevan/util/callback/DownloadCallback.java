package com.britevan.util.callback;

/**
 * The outcome of a download: the result, or null when it failed.
 */
public interface DownloadCallback<T> {
    void onResult(T data);
}
