/*
 * Bridges a paged list reply to an HttpPageListCallback, passing the page fields and the items
 * together.
 */
package app.common.core.http;

import java.util.List;

/**
 * Hands a paged list envelope (X_RetPageArr) with its page fields to an HttpPageListCallback.
 */
public class HttpPageListCallbackAdapter extends HttpReplyHandler {
    private final HttpPageListCallback<Object> cb;

    @SuppressWarnings("unchecked")
    public HttpPageListCallbackAdapter(HttpPageListCallback<?> cb, Class<? extends HttpListResult> ret) {
        super(ret);
        this.cb = (HttpPageListCallback<Object>) cb;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onReply(Object envelope) {
        HttpListResult r = (HttpListResult) envelope;
        if (cb != null) cb.onHttpRet(r.getCode(), r.getMsg(), r.getPageInfo(), (List<Object>) r.getRetArr());
    }

    @Override
    protected void onFail(int code, String msg) {
        // On a network or parse failure, both page and list are null, so a callback that reads
        // either one must check code first.
        if (cb != null) cb.onHttpRet(code, msg, null, null);
    }
}
