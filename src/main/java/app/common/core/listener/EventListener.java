package app.common.core.listener;

/**
 * Receives the in-app messages posted under a key through DataCleaner.
 */
public interface EventListener {
    void onEvent(Object data);

    default void onPause() {
    }
}
