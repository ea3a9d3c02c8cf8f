package app.common.core.config;

/**
 * Paths of the backend's web pages, appended to the base URL; the query (_uid_, _token_) follows.
 */
public class ApiConstants {
    public static final String NOBLE_URL_PATH = "/pub/h5page/index.html#/noble?";
}
