/*
 * Bridges callbacks from the login API to one LoginListener, mapping each event onto the matching
 * listener method and passing data, message and requestCode through unchanged. The constructor
 * also builds a LoginRequester with this adapter as its ModelCallback, so requests made through
 * requester report back here. Most forwards do nothing when listener is null.
 */
package com.dortario.authlogin;

import android.content.Context;

import com.rich.oauth.callback.LoginListener;
import com.rich.oauth.callback.ModelCallback;

import org.json.JSONObject;

/**
 * 回调适配器。 用于接收来自登录API的回调
 */
public class LoginCallbackAdapter implements LoginCallback, ModelCallback {

    /**
     * Created in the constructor; its requests report results back to this adapter as the
     * ModelCallback.
     */
    public LoginRequester requester;
    public LoginListener listener;

    public LoginCallbackAdapter(LoginListener listener) {
        this.listener = listener;
        // Runs after listener is assigned, so the adapter handed to the requester already has its
        // listener.
        requester = new LoginRequester(this);
    }

    @Override
    public void onPreLoginSuccessResult(String data, int requestCode) {
        if (listener != null) {
            listener.onPreLoginSuccessListener(data, requestCode);
        }
    }

    @Override
    public void onCheckBoxChecked(Context context, JSONObject jsonObject) {
        if (listener != null) {
            listener.onCheckboxChecked(context, jsonObject);
        }
    }

    /**
     * No null check here or in onLoginClickComplete: listener must be non-null, or these calls
     * throw NullPointerException.
     */
    @Override
    public void onLoginClickStart(Context context, JSONObject jsonObject) {

        listener.onLoginClickStart(context, jsonObject);
    }

    @Override
    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
        listener.onLoginClickComplete(context, jsonObject);
    }

    @Override
    public void onGetAccessCodeSuccessResult(String data, int requestCode) {
        if (listener != null) {
            listener.onAccesscodeSuccessListener(data, requestCode);
        }
    }

    @Override
    public void onGetAccessCodeFailureResult(String message, int requestCode) {
        if (listener != null) {
            listener.onAccesscodeFailureListener(message, requestCode);
        }
    }

    /**
     * The API's onPreLoginFailuresResult is mapped onto onPreLoginFailureListener.
     */
    @Override
    public void onPreLoginFailuresResult(String message, int requestCode) {
        if (listener != null) {
            listener.onPreLoginFailureListener(message, requestCode);
        }
    }

    @Override
    public void onSuccessResult(String data, int requestCode) {
        if (listener != null) {
            listener.onLoginSuccessListener(data, requestCode);
        }
    }

    @Override
    public void onFailureResult(String message, int requestCode) {
        if (listener != null) {
            listener.onLoginFailureListener(message, requestCode);
        }
    }

    /**
     * Only requestCode is forwarded; this event carries no data or message.
     */
    @Override
    public void onOtherLoginWayResult(int requestCode) {
        if (listener != null) {
            listener.onLoginOtherWayListener(requestCode);
        }
    }

    @Override
    public void onBackPressedListener() {
        if (listener != null) {
            listener.onBackPressedListener();
        }
    }
}
