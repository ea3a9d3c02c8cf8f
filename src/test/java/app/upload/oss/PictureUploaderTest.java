/*
 * Runs PictureUploader and UploadUtil against an OSSClient whose store is a temporary folder named
 * by OSSClient.DIR_PROPERTY. An upload therefore writes the object to <folder>/<bucket>/<object
 * key>, and the tests compare those bytes with the source file. One shared callback writes "ok
 * <url>" or "failed" into result[0], and await polls for it. The token test also points the base
 * URL at a MockWebServer that serves upload tokens.
 */
package app.upload.oss;

import android.app.Application;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.common.core.http.UserSession;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picture uploads put each file into cloud storage (here a local folder) and report its URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureUploaderTest {
    private File store;
    /**
     * Null means no callback has arrived yet. await stops as soon as it is set, so a test must
     * reset it to null before a second upload.
     */
    private final String[] result = new String[1];
    private final PictureUploadCallback callback = new PictureUploadCallback() {
        public void onSuccess(String url) { result[0] = "ok " + url; }
        public void onFailure() { result[0] = "failed"; }
    };

    @Before
    public void setUp() throws Exception {
        store = Files.createTempDirectory("oss").toFile();
        System.setProperty(OSSClient.DIR_PROPERTY, store.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty(OSSClient.DIR_PROPERTY);
        // Only the token test sets the base URL, but clearing it here after every test keeps it
        // from leaking into later tests.
        System.clearProperty(UserSession.BASE_URL_PROPERTY);
    }

    /**
     * Sets the uploader's fields directly. The reported URL is urlPrefix + objectDirectory +
     * fileName, and the object lands under bucketName/objectDirectory in the store.
     */
    private PictureUploader uploader(File... files) {
        PictureUploader uploader = new PictureUploader();
        uploader.callback = callback;
        uploader.files = new ArrayList<>(Arrays.asList(files));
        uploader.ossClient = new OSSClient(RuntimeEnvironment.getApplication(), "oss.example", null);
        uploader.bucketName = "chat";
        uploader.urlPrefix = "https://cdn.example/";
        uploader.objectDirectory = "img/";
        return uploader;
    }

    private void await() throws Exception {
        // Waits at most 100 times 20 ms, about 2 s, idling the main looper each time so a callback
        // posted there runs.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void uploadStoresFileAndReportsItsUrl() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), "jpeg-bytes".getBytes(StandardCharsets.UTF_8));
        PictureUploader uploader = uploader(photo);
        uploader.uploadFile(photo);
        await();
        assertEquals("ok https://cdn.example/img/" + uploader.fileName, result[0]);
        assertTrue(uploader.fileName.endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                Files.readAllBytes(new File(store, "chat/img/" + uploader.fileName).toPath()));
    }

    @Test
    public void unreadableFileReportsFailure() throws Exception {
        File missing = new File(store, "missing.jpg");
        // A file that was never created makes the upload end in onFailure.
        uploader(missing).uploadFile(missing);
        await();
        assertEquals("failed", result[0]);
    }

    /** The token object stands under the key TokenResponseCallback reads (blank); a plain envelope gives no token. */
    @Test
    public void chatUploadAsksForTokenThenStoresFile() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"\",\"retObj\":{\"token\":\"t\"}}"));
        server.enqueue(new MockResponse().setBody("{\"\":{\"token\":\"t\",\"endpoint\":\"oss.example\",\"bucket\":\"chat\","
                + "\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\",\"domain\":\"https://cdn.example/\",\"dir\":\"photo/\"}}"));
        server.start();
        System.setProperty(UserSession.BASE_URL_PROPERTY, server.url("/").toString());
        File voice = File.createTempFile("voice", ".aac");
        // This upload consumes the first queued reply. It fails, the only request so far went to
        // TOKEN_PATH, and the store stays empty.
        UploadUtil.getInstance().uploadPicture(RuntimeEnvironment.getApplication(), 9, voice, callback);
        await();
        assertEquals("failed", result[0]);
        assertEquals(UploadUtil.TOKEN_PATH, server.takeRequest().getPath());
        assertEquals(0, store.list().length);

        result[0] = null;
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), "png-bytes".getBytes(StandardCharsets.UTF_8));
        UploadUtil.getInstance().uploadPicture(RuntimeEnvironment.getApplication(), 8, photo, callback);
        await();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("type=8"));
        String[] stored = new File(store, "chat/photo").list();
        assertEquals(1, stored.length);
        assertEquals("ok https://cdn.example/photo/" + stored[0], result[0]);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(store, "chat/photo/" + stored[0]).toPath()));
        server.shutdown();
    }
}
