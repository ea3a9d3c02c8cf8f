package app.common.core.http;

/**
 * Result of a single-object call. Runs on the main thread; code 1 is success, and on failure data is null.
 */
public interface HttpCallback<T> {
    void onHttpRet(int code, String msg, T data);
}
