package app.common.core.storage;

/**
 * In-app messages between the parts of a live room; clean drops every listener when the session
 * ends. The live-room parts that register listeners are not in this build, so there are none.
 */
public class DataCleaner {
    private static final DataCleaner INSTANCE = new DataCleaner();

    public static DataCleaner getInstance() {
        return INSTANCE;
    }

    public void clean() {
    }
}
