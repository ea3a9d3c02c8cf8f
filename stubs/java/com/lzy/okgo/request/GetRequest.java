// Stand-in for OkGo 3's GetRequest (not on Maven Central): an asynchronous GET with a tag and retries on I/O failure; results reach the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the GET on OkHttp's dispatcher and sends it again up to retryCount more times after an I/O
 * failure; it converts the reply on that worker thread and posts progress, success or error to the
 * main looper.
 */
public class GetRequest<T> {
    private final String url;
    private final OkHttpClient client;
    private Object tag;
    private int retryCount;

    public GetRequest(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> retryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public void execute(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException badUrl) {
            main.post(() -> callback.onError(Response.error(badUrl)));
            return;
        }
        enqueue(request, callback, main, 0);
    }

    private void enqueue(Request request, Callback<T> callback, Handler main, int attempt) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (attempt < retryCount) {
                    enqueue(request, callback, main, attempt + 1);
                } else {
                    main.post(() -> callback.onError(Response.error(e)));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response reply = response) {
                    T body = callback.convertResponse(reply, progress -> {
                        Progress copy = new Progress();
                        copy.currentSize = progress.currentSize;
                        copy.totalSize = progress.totalSize;
                        main.post(() -> callback.downloadProgress(copy));
                    });
                    main.post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable t) {
                    main.post(() -> callback.onError(Response.error(t)));
                }
            }
        });
    }
}
