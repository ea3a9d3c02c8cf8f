package app.common.core.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The request client (OkHttp): POSTs to the base URL plus the call's path, parses the reply with
 * fastjson into the handler's envelope class and delivers it on the main thread. A network, HTTP
 * or parse failure is delivered as a code other than 1 with a readable message.
 */
public class HttpClient {
    public static final int CODE_NETWORK_ERROR = -1;
    public static final int CODE_BAD_REPLY = -2;

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient ok = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** The OkHttp client itself, for other fetches of the app (pictures). */
    public OkHttpClient okHttp() {
        return ok;
    }

    /** Form POST; key names the request so that cancel(key) can drop it. */
    public HttpRequest newRequest(String url, String key) {
        return new HttpRequest(this, url, key, null);
    }

    /** POST with a JSON body. */
    public HttpRequest newJsonRequest(String url, String jsonBody, String key) {
        return new HttpRequest(this, url, key, jsonBody);
    }

    /** Drops the pending requests made under key; their callbacks are not called. */
    public void cancel(String key) {
        for (Call c : ok.dispatcher().queuedCalls()) {
            if (key != null && key.equals(c.request().tag())) c.cancel();
        }
        for (Call c : ok.dispatcher().runningCalls()) {
            if (key != null && key.equals(c.request().tag())) c.cancel();
        }
    }

    void enqueue(HttpRequest req, HttpReplyHandler handler) {
        String full = UserSession.getInstance().getBaseUrl() + req.url;
        HttpUrl httpUrl = HttpUrl.parse(full);
        if (httpUrl == null) {
            fail(handler, CODE_NETWORK_ERROR, "No valid server address for " + full);
            return;
        }
        RequestBody body;
        if (req.jsonBody != null) {
            body = RequestBody.create(req.jsonBody, JSON_TYPE);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (java.util.Map.Entry<String, String> e : req.fields.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        Request request = new Request.Builder().url(httpUrl).post(body).tag(req.key).build();
        ok.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                fail(handler, CODE_NETWORK_ERROR, "Network error: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody rb = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(handler, CODE_NETWORK_ERROR, "Server error: HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    Object envelope = JSON.parseObject(rb == null ? "" : rb.string(), handler.envelopeClass);
                    if (envelope == null) {
                        fail(handler, CODE_BAD_REPLY, "Empty reply from server");
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> handler.onReply(envelope));
                } catch (Exception e) {
                    if (call.isCanceled()) return;
                    fail(handler, CODE_BAD_REPLY, "Unreadable reply from server: " + e.getMessage());
                }
            }
        });
    }

    private static void fail(HttpReplyHandler handler, int code, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onFail(code, msg));
    }
}
