/*
 * OkHttp callback that turns a token response into a TokenListener call: a network error,
 * unparsable JSON or an empty token each ends in onFailure, and a non-empty token goes to
 * onTokenReceived with its enclosing JSON object.
 */
package app.upload;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调处理
 */
public final class TokenResponseCallback implements Callback {
    
    public final TokenListener listener;
    
    public TokenResponseCallback(TokenListener listener) {
        this.listener = listener;
    }
    
    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            listener.onFailure();
        }
    }
    
    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // Only the body decides the outcome because the HTTP status is not read; an
            // IOException while reading the body goes back to OkHttp and does not reach the
            // listener.
            JSONObject jsonObject = new JSONObject(response.body().string()).getJSONObject("");
            String string = jsonObject.getString("token");
            if (TextUtils.isEmpty(string)) {
                if (listener != null) {
                    listener.onFailure();
                    return;
                }
                return;
            }
            if (listener != null) {
                listener.onTokenReceived(string, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        }
    }
}
