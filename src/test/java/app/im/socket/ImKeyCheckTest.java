package app.im.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.common.core.config.AppConfig;

/**
 * The IM key is refused (no decoder ships), so nothing can be encrypted: the client connects and
 * announces its protocol version but never sends a login.
 */
@RunWith(RobolectricTestRunner.class)
public class ImKeyCheckTest {

    @Test
    public void refusedKeyMeansNoLogin() throws Exception {
        try {
            AppConfig.keyParser.parse("any key");
            fail("the key parser must refuse");
        } catch (Exception expected) {
        }

        ImSocketHandler client = new ImSocketHandler();
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            client.connect(RuntimeEnvironment.getApplication(), server.getInetAddress().getHostAddress(), server.getLocalPort(), 5, "tok", "any key");
            server.setSoTimeout(5000);
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(3000);
                BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8));
                assertEquals("v:2", in.readLine());
                // the login is retried about every 1.1 s: each try gets only as far as "v:2"
                long end = System.currentTimeMillis() + 3500;
                while (System.currentTimeMillis() < end) {
                    assertEquals("v:2", in.readLine());
                }
            }
            assertEquals("", client.keyPrefix);
            assertNull(client.encryptMap(new HashMap<>()));
            assertFalse(client.loggedIn);
        } finally {
            client.stop();
        }
    }
}
