package com.britevan.libuser.httpApi;

import android.app.Application;
import android.os.Looper;

import com.britevan.buscommon.AppHomeHallDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.common.core.http.PageInfo;
import app.common.core.http.UserSession;
import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A paged call hands the reply's page fields to the paged callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpApiHomeTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        File data = Files.createTempDirectory("backend").toFile();
        File reply = new File(data, "api/home/lobbyAttention.json");
        reply.getParentFile().mkdirs();
        Files.writeString(reply.toPath(), "{\"code\":1,\"msg\":\"\",\"pageIndex\":2,\"pageSize\":30,\"outTotalPage\":5,"
                + "\"outTotalCount\":130,\"retArr\":[{\"userId\":7,\"username\":\"Nora\"}]}");
        backend = BackendStandIn.start(data, 0);
        System.setProperty(UserSession.BASE_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(UserSession.BASE_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void lobbyAttentionDeliversPageFields() throws Exception {
        PageInfo[] page = new PageInfo[1];
        List<?>[] items = new List<?>[1];
        HttpApiHome.lobbyAttention(-1, 2, 30, (int code, String msg, PageInfo p, List<AppHomeHallDTO> list) -> {
            page[0] = p;
            items[0] = list;
        });
        for (int i = 0; i < 100 && page[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(page[0]);
        assertEquals(2, page[0].pageIndex);
        assertEquals(30, page[0].pageSize);
        assertEquals(5, page[0].outTotalPage);
        assertEquals(130, page[0].outTotalCount);
        assertEquals("Nora", ((AppHomeHallDTO) items[0].get(0)).username);
    }
}
