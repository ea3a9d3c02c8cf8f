package app.common.core.listener;

/**
 * Receives one kind of in-app message of DataCleaner, with the data that came with it.
 */
public interface EventListener {
    void onEvent(Object data);
}
