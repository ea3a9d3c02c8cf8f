package app.common.core.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.core.listener.EventListener;

/**
 * In-app messages between the parts of a live room: post hands the data to every listener
 * registered under the key; clean drops every listener when the session ends.
 */
public class DataCleaner {
    private static final DataCleaner INSTANCE = new DataCleaner();

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static DataCleaner getInstance() {
        return INSTANCE;
    }

    public void register(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public void post(String key, Object data) {
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            for (EventListener listener : new ArrayList<>(list)) {
                listener.onEvent(data);
            }
        }
    }

    public void clean() {
        listeners.clear();
    }
}
