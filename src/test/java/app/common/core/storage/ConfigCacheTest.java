/*
 * Exercises the ConfigCache singleton: typed put and get with defaults, the preferences file the
 * values are written to, and a JSON list stored as text and read back as objects. Each test clears
 * the cache afterwards because the singleton outlives the test.
 */
package app.common.core.storage;

import android.content.Context;

import com.britevan.buscommon.modelvo.CfgPayWayDTO;
import com.britevan.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Flags and server settings are kept in SharedPreferences and read back as the type the caller asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ConfigCacheTest {

    @After
    public void clear() {
        ConfigCache.getInstance().clear();
    }

    @Test
    public void valuesAreStoredInPreferencesAndReadBackTyped() {
        ConfigCache cache = ConfigCache.getInstance();
        // An absent key returns the supplied default, here 0.
        assertEquals(0, (int) cache.get("isFirstLogin", 0));
        cache.put("isFirstLogin", 2);
        cache.put("userMsgBeep", false);
        assertEquals(2, (int) cache.get("isFirstLogin", 0));
        assertEquals(false, cache.get("userMsgBeep", true));
        // The values are written to the private preferences file named config_cache, not only kept
        // in memory.
        assertTrue(ApplicationUtil.getInstance().getSharedPreferences("config_cache", Context.MODE_PRIVATE)
                .contains("isFirstLogin"));
    }

    @Test
    public void settingListStoredAsJsonTextIsReadAsTypedList() {
        // putString stores the raw JSON text, and getList parses it into CfgPayWayDTO objects when
        // read.
        ConfigCache.getInstance().putString("configPayList", "[{\"id\":3,\"name\":\"wallet\",\"pageType\":1}]");
        List<CfgPayWayDTO> list = ConfigCache.getInstance().getList("configPayList", CfgPayWayDTO.class);
        assertEquals(1, list.size());
        assertEquals("wallet", list.get(0).name);
        assertEquals(1, list.get(0).pageType);
    }
}
