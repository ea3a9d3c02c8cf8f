/*
 * Persists app-wide key/value data as JSON text in one private SharedPreferences file and reads it
 * back as a requested type. put serializes any value with fastjson. raw parses the stored text
 * back into plain JSON values (Map, List, String, Number, Boolean), and cast converts those to the
 * caller's class through fastjson's TypeUtils. The methods that touch the preferences are
 * synchronized on the single instance.
 */
package app.common.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.britevan.util.utils.ApplicationUtil;

import java.util.List;
import java.util.Map;

/**
 * The app's key/value store (settings from the server, the signed-in user's info, flags). Each
 * value is kept as JSON in SharedPreferences, so it survives a restart, and read back as the
 * type the caller asks for.
 */
public class ConfigCache {
    private static final String PREFS_NAME = "config_cache";
    private static final ConfigCache INSTANCE = new ConfigCache();

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ApplicationUtil.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized void put(String key, Object value) {
        // put(key, null) stores the text null, which reads back as null, so get returns the
        // default as if the key were missing.
        prefs().edit().putString(key, JSON.toJSONString(value)).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    private synchronized Object raw(String key) {
        String json = prefs().getString(key, null);
        return json == null ? null : JSON.parse(json);
    }

    /** A value stored as JSON text is read as the JSON it holds. */
    private static Object unwrap(Object v, Class<?> cls) {
        // Covers a JSON document stored as a string: put(k, "[1,2]") keeps a quoted string, raw
        // yields the text [1,2], and this step parses it into a list; if parsing throws, the
        // string is kept.
        if (v instanceof String && cls != String.class && cls != Object.class) {
            try {
                return JSON.parse((String) v);
            } catch (RuntimeException e) {
                return v;
            }
        }
        return v;
    }

    private static <T> T cast(Object v, Class<T> cls) {
        // Fast path: a stored 5 read with get(key, 0) is already an Integer and is returned
        // without conversion.
        if (v == null || cls.isInstance(v)) return cls.cast(v);
        v = unwrap(v, cls);
        if (!(v instanceof Map) && !(v instanceof List) && !(v instanceof String) && !(v instanceof Number)
                && !(v instanceof Boolean)) {
            v = JSON.toJSON(v);
        }
        return TypeUtils.cast(v, cls, ParserConfig.getGlobalInstance());
    }

    /** The value under key as the type of def, or def when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        Object v = raw(key);
        if (v == null) return def;
        // With a null default there is no type to convert to, so the parsed value is returned as
        // it is, and a type mismatch only fails at the caller's assignment.
        if (def == null) return (T) v;
        return (T) cast(v, def.getClass());
    }

    public <T> T get(String key, Class<T> cls) {
        return cast(raw(key), cls);
    }

    public <T> T getObject(String key, Class<T> cls) {
        return get(key, cls);
    }

    public Object getValue(String key, Object def) {
        return get(key, def);
    }

    public String getString(String key, String def) {
        return get(key, def);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key, Class<T> cls) {
        Object v = unwrap(raw(key), List.class);
        if (v == null) return null;
        if (v instanceof JSONArray) return ((JSONArray) v).toJavaList(cls);
        if (v instanceof List) return JSON.parseArray(JSON.toJSONString(v), cls);
        return null;
    }

    public synchronized void clear() {
        // Removes every key in the file, settings and flags included, not only the user info.
        prefs().edit().clear().apply();
    }

    public String getCoinName() {
        return get("coinName", "");
    }

    public String getCoinUnit() {
        return getCoinName();
    }

    public String getScoreName() {
        return get("scoreName", "");
    }

    public String getLaScoreName() {
        return get("laScoreName", "");
    }

    public String getCurrencyUnit() {
        return get("currencyUnit", "");
    }
}
