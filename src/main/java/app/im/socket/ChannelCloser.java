/*
 * Future listener that closes the file channel it holds when it is notified. An IOException from
 * closing goes to the exception reporter instead of propagating to the caller.
 */
package app.im.socket;

import java.io.IOException;
import java.nio.channels.FileChannel;

public class ChannelCloser implements FutureListener {
    public final FileChannel channel;

    @Override
    public void close(Future result) {
        ChannelFuture future = (ChannelFuture) result;
        try {
            channel.close();
        } catch (IOException e) {
            ExceptionReporter.instance.report(e);
        }
    }

    public ChannelCloser(ImSessionImpl session,
                         FileChannel channel) {
        this.channel = channel;
    }
}
