/*
 * Opens TI_SDK_SP shared preferences in private mode from TiSDK.e.a() when constructed.
 */
package app.rtc;

import android.content.Context;
import android.content.SharedPreferences;

import cn.tillusory.sdk.TiSDK;

public class PrefsHolder {

    public SharedPreferences prefs;

    public PrefsHolder() {
        prefs = TiSDK.e.a().getSharedPreferences("TI_SDK_SP", Context.MODE_PRIVATE);
    }
}
