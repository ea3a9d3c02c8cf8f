package app.common.core.storage;

import app.common.core.listener.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app messages between the parts of a live room: listeners register under a key (AppState
 * constants) and get what is posted under it, on the posting thread. clean drops every listener
 * when the session ends.
 */
public class DataCleaner {
    private static final DataCleaner INSTANCE = new DataCleaner();

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static DataCleaner getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public void post(String key, Object data) {
        List<EventListener> list;
        synchronized (this) {
            List<EventListener> l = listeners.get(key);
            if (l == null) return;
            list = new ArrayList<>(l);
        }
        for (EventListener listener : list) {
            listener.onEvent(data);
        }
    }

    public synchronized void clean() {
        listeners.clear();
    }
}
