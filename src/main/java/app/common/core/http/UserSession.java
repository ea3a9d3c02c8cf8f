package app.common.core.http;

import android.os.Build;

import com.britevan.mainpage.R;
import com.britevan.util.utils.ApplicationUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The signed-in session (uid, token), the device fields every request sends, the backend's base
 * URL and the request client. The base URL is a setting: the system property britevan.baseUrl,
 * else the string resource base_url.
 */
public class UserSession {
    public static final String BASE_URL_PROPERTY = "britevan.baseUrl";

    private static final UserSession INSTANCE = new UserSession();
    private static final HttpClient CLIENT = new HttpClient();

    private static volatile long uid;
    private static volatile String token = "";

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static HttpClient getHttpClient() {
        return CLIENT;
    }

    /** Stores the session a sign-in hands out; uid 0 and an empty token sign out. */
    public static void setSession(long userId, String sessionToken) {
        uid = userId;
        token = sessionToken == null ? "" : sessionToken;
    }

    public static long getUid() {
        return uid;
    }

    public static long getUserId() {
        return uid;
    }

    public static String getToken() {
        return token;
    }

    public static String getOs() {
        return "android";
    }

    public static String getOsVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public static String getOsInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static boolean isLogin() {
        return uid > 0 && !token.isEmpty();
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static boolean isSessionValid() {
        return isLogin();
    }

    public static boolean isProfileComplete() {
        return isLogin();
    }

    public static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static UserSession getApiConfig() {
        return INSTANCE;
    }

    public static UserSession getServerConfig() {
        return INSTANCE;
    }

    /** The backend's base URL without a trailing slash; empty when none is set. */
    public String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = ApplicationUtil.getInstance().getString(R.string.base_url);
        }
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        return url;
    }

    public String getServerUrl() {
        return getBaseUrl();
    }

    public HttpRequest post(String url, String key) {
        return CLIENT.newRequest(url, key);
    }

    public HttpRequest postJson(String url, String jsonBody, String key) {
        return CLIENT.newJsonRequest(url, jsonBody, key);
    }

    /** Drops the pending request made under key. */
    public void remove(String key) {
        CLIENT.cancel(key);
    }
}
