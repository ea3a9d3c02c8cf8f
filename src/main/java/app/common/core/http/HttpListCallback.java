package app.common.core.http;

import java.util.List;

/**
 * Result of a list call. Runs on the main thread; code 1 is success, and on failure list is null.
 */
public interface HttpListCallback<T> {
    void onHttpRet(int code, String msg, List<T> list);
}
