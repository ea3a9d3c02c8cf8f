/*
 * Promise whose result is a Boolean, adding chaining and success checks to DefaultPromise.
 * setSuccess stores TRUE, and isSuccess returns false until the promise is done and the stored
 * Boolean after that. addListener, addWildcardListener and sync return this so calls can be
 * chained.
 */
package app.im.socket;

public class BooleanPromise extends DefaultPromise implements ConnectionListener {
    @Override
    public Future addListener(FutureListener listener) {
        super.addListener(listener);
        return this;
    }

    public BooleanPromise(ImSession session) {
        super(session);
    }

    public ConnectionListener addWildcardListener(FutureListener<?> wildcardListener) {
        super.addListener(wildcardListener);
        return this;
    }

    @Override
    public ConnectionListener sync() {
        super.sync();
        return this;
    }

    public boolean isSuccess() {
        if (isDone())
            return (Boolean) getResult();
        return false;
    }

    public void setSuccess() {
        setResult(Boolean.TRUE);
    }
}
