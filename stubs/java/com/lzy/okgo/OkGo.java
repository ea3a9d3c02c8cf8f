// Stand-in for OkGo 3 (not on Maven Central): GET requests over the OkHttp client, for FileDownloader.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public final class OkGo {
    static final OkHttpClient CLIENT = new OkHttpClient();

    private OkGo() {
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url, CLIENT);
    }
}
