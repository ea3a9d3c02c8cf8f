/*
 * Bridges a list reply to an HttpListCallback, casting the envelope's retArr to a list.
 */
package app.common.core.http;

import java.util.List;

/**
 * Hands a list envelope (X_RetArr) to an HttpListCallback.
 */
public class HttpListCallbackAdapter extends HttpReplyHandler {
    private final HttpListCallback<Object> cb;

    @SuppressWarnings("unchecked")
    public HttpListCallbackAdapter(HttpListCallback<?> cb, Class<? extends HttpListResult> ret) {
        super(ret);
        this.cb = (HttpListCallback<Object>) cb;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onReply(Object envelope) {
        HttpListResult r = (HttpListResult) envelope;
        // getRetArr is typed Object, so it is cast to List here. The element types are not checked
        // until the callback reads them.
        if (cb != null) cb.onHttpRet(r.getCode(), r.getMsg(), (List<Object>) r.getRetArr());
    }

    @Override
    protected void onFail(int code, String msg) {
        if (cb != null) cb.onHttpRet(code, msg, null);
    }
}
