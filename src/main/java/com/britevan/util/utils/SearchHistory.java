/*
 * Lazily created in-memory singleton holding up to 30 search keywords in insertion order; nothing
 * is persisted.
 */
package com.britevan.util.utils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistory {
    private static SearchHistory instance;
    private List<String> list = new ArrayList<>();

    private SearchHistory() {
    }

    public static SearchHistory getInstance() {
        if (instance == null) {
            synchronized (SearchHistory.class) {
                if (instance == null) {
                    instance = new SearchHistory();
                }
            }
        }
        return instance;
    }

    public void add(String key) {
        if (list == null) {
            list = new ArrayList<>();
        }
        //超过30条则删除最开始的数据
        if (list.size() >= 30) {
            // Removing index 0 evicts the oldest entry, keeping at most 30; duplicates are not
            // filtered, so a keyword can appear several times.
            list.remove(0);
        }
        list.add(key);
    }

    public List<String> getAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Returns the live list, so caller changes show up here and clear empties what callers
        // hold.
        return list;
    }


    public void clear() {
        if (list != null) {
            list.clear();
        }
    }
}
