/*
 * Requests the device OAID from the MSA SDK and hands it to an OaidCallback on the main thread.
 * getOaid starts the SDK with this object as listener, and the SDK later calls OnSupport with an
 * IdSupplier. Its OAID is then posted through a main-looper Handler, or "" when it is empty. A
 * null supplier means no callback is made.
 */
package com.britevan.util.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 获取 OAID 辅助类
 */

public class OaidHelper implements IIdentifierListener {

    //未能获取到OAID时，callback会收到""空字符串回调
    public interface OaidCallback {
        //回调接口
        void onOaidResult(String oaid);
    }

    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    private int initSdk(Context context) {
        boolean isUseAAIDEnabled = true;
        // The int status returned here is only logged by getOaid; the identifier itself arrives
        // later through OnSupport.
        return MdidSdkHelper.InitSdk(context, isUseAAIDEnabled, this);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        if (idSupplier == null) return;
        final String oaid = idSupplier.getOAID();
        if (!TextUtils.isEmpty(oaid)) {
            // Posting to the main looper lets the callback touch UI whatever thread the SDK calls
            // from.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onOaidResult(oaid);
                    }
                }
            });
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onOaidResult("");
                    }
                }
            });
        }
    }

    //获取OAID方法
    public void getOaid(Context context) {
        long start = System.currentTimeMillis();
        int result = initSdk(context);
        long end = System.currentTimeMillis();
        Log.d(OaidHelper.class.getSimpleName(), "return value: " + String.valueOf(result));
    }
}
