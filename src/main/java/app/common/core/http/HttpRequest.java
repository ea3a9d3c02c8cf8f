package app.common.core.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One POST to the backend: a form of fields, or a JSON body. Built by HttpClient, sent by execute.
 */
public class HttpRequest {
    final HttpClient client;
    final String url;
    final String key;
    final String jsonBody;
    final Map<String, String> fields = new LinkedHashMap<>();

    HttpRequest(HttpClient client, String url, String key, String jsonBody) {
        this.client = client;
        this.url = url;
        this.key = key;
        this.jsonBody = jsonBody;
    }

    /**
     * Adds a form field; a null value is not sent.
     */
    public HttpRequest params(String key, Object value, boolean... isReplace) {
        if (value != null) fields.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Sends the request; the handler gets the parsed reply or the failure on the main thread.
     */
    public void execute(HttpReplyHandler handler) {
        client.enqueue(this, handler);
    }
}
