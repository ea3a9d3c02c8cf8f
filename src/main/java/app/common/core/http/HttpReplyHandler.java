package app.common.core.http;

/**
 * What HttpRequest.execute takes: the envelope class the reply body is parsed into, and the
 * delivery of the parsed envelope or of a failure. Both run on the main thread.
 */
public abstract class HttpReplyHandler {
    final Class<?> envelopeClass;

    protected HttpReplyHandler(Class<?> envelopeClass) {
        this.envelopeClass = envelopeClass;
    }

    protected abstract void onReply(Object envelope);

    protected abstract void onFail(int code, String msg);
}
