/*
 * Base for writers that buffer outgoing messages in a thread-safe queue. enqueue rejects a buffer
 * with no remaining bytes, which usually means flip() was not called, before queuing the message.
 */
package app.im.socket;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A simple helper class for queued message implementations.
 */
public abstract class QueuedWriter implements MessageWriter {

    public final Queue<Object> pending = new ConcurrentLinkedQueue<Object>();

    public void enqueue(Object message) {
        if (message instanceof ImBuffer) {
            ImBuffer buf = (ImBuffer) message;
            if (!buf.hasRemaining())
                throw new IllegalArgumentException("buf is empty. Forgot to call flip()?");
        }
        pending.offer(message);
    }

}
