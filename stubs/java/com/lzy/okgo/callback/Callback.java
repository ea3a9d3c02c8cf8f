// Stand-in for OkGo 3's Callback (not on Maven Central): turns the HTTP reply into the result and hears the outcome on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response, ProgressListener progress) throws Throwable;

    void downloadProgress(Progress progress);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    interface ProgressListener {
        void onProgress(Progress progress);
    }
}
