// Stand-in for the app's IM server: a plain TCP server on a loopback port that accepts each connection and logs the lines it receives; it answers nothing.
package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The IM client (app.im.socket.ImSocketHandler) connects here and announces itself; its login needs
 * the IM key, which the app refuses to decode, so no login line follows and nothing is answered.
 * Start it with {@link #start(int)} (port 0 = a free port) or {@code java backend.ImServerStandIn [port]}.
 */
public class ImServerStandIn {

    private final ServerSocket server;

    private ImServerStandIn(ServerSocket server) {
        this.server = server;
    }

    public static ImServerStandIn start(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        ImServerStandIn im = new ImServerStandIn(server);
        Thread accepter = new Thread(im::accept, "im-stand-in");
        accepter.setDaemon(true);
        accepter.start();
        System.out.println("im: listening on " + im.host() + ":" + im.port());
        return im;
    }

    /** The host the app's britevan.imHost setting should name. */
    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread reader = new Thread(() -> read(socket), "im-stand-in " + socket.getPort());
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void read(Socket socket) {
        System.out.println("im: connection from port " + socket.getPort());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                System.out.println("im: " + line);
            }
        } catch (IOException e) {
            // the client went away
        }
        System.out.println("im: connection from port " + socket.getPort() + " closed");
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }
}
