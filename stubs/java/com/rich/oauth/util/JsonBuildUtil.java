// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only) JsonBuildUtil: builds a result JSON from a code and a message.
package com.rich.oauth.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuildUtil {
    public static String getJsonString(int code, String msg) {
        try {
            return new JSONObject().put("resultCode", code).put("desc", msg).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
