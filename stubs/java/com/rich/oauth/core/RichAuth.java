// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, AAR-only) RichAuth: one-click sign-in asks the
// carrier's gateway over mobile data, which cannot be reached here, so init, pre-login and login all refuse through
// their failure callbacks; the operator type is read from the SIM for real.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.util.JsonBuildUtil;

public class RichAuth {
    /** Failure code given when the carrier gateway cannot be reached. */
    public static final int CODE_GATEWAY_UNREACHABLE = 102102;

    private static final RichAuth INSTANCE = new RichAuth();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, final InitCallback callback) {
        final String msg = TextUtils.isEmpty(appId) ? "appId is empty" : "carrier gateway unreachable";
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFailure(msg);
            }
        });
    }

    public void preLogin(Activity activity, final PreLoginCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPreLoginFailure(JsonBuildUtil.getJsonString(CODE_GATEWAY_UNREACHABLE, "carrier gateway unreachable"));
            }
        });
    }

    public void login(Activity activity, final TokenCallback callback, UIConfigBuild config) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTokenFailureResult(JsonBuildUtil.getJsonString(CODE_GATEWAY_UNREACHABLE, "carrier gateway unreachable"));
            }
        });
    }

    /** "CM", "CU" or "CT" from the SIM's operator code; "" without a SIM of those carriers. */
    public String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return "";
        }
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CM";
            case "46001": case "46006": case "46009":
                return "CU";
            case "46003": case "46005": case "46011":
                return "CT";
            default:
                return "";
        }
    }

    public void closeOauthPage() {
    }
}
