/*
 * Bridges HttpClient's reply handling to an HttpCallback: either the parsed envelope or a failure
 * becomes one onHttpRet call.
 */
package app.common.core.http;

/**
 * Hands a single-object envelope (X_Ret) to an HttpCallback.
 */
public class HttpCallbackAdapter extends HttpReplyHandler {
    private final HttpCallback<Object> cb;

    @SuppressWarnings("unchecked")
    public HttpCallbackAdapter(HttpCallback<?> cb, Class<? extends HttpResult> ret) {
        super(ret);
        this.cb = (HttpCallback<Object>) cb;
    }

    @Override
    protected void onReply(Object envelope) {
        HttpResult r = (HttpResult) envelope;
        // A null callback is allowed, and the reply is then dropped. Server-side failures still
        // arrive here, carrying the envelope's own code.
        if (cb != null) cb.onHttpRet(r.getCode(), r.getMsg(), r.getObj());
    }

    @Override
    protected void onFail(int code, String msg) {
        if (cb != null) cb.onHttpRet(code, msg, null);
    }
}
