// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only): the TokenCallback of the sign-in page.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String json, String msisdn);

    void onTokenFailureResult(String code);

    void onOtherLoginWayResult();

    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);

    void onBackPressedListener();

    void onCheckboxChecked(Context context, JSONObject jsonObject);
}
