/*
 * Contract for a channel that writes, flushes, removes and accepts sessions of type S.
 */
package app.im.socket;

public interface MessageChannel<S extends ImSession> {
    public void write(S s);

    public void flush();

    public void remove(S s);

    boolean isReady();

    void accept(S s);

    void acceptWith(S s, SendOptions sendOptions);
}
