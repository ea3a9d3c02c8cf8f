// Stand-in for the MSA device-identifier SDK (MdidSdk, AAR-only) MdidSdkHelper: the identifier service exists only on
// supported vendors' phones; this host is none, so InitSdk returns the "manufacturer not supported" code and reports
// no support with an empty OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return "";
                }
            });
        }
        return INIT_ERROR_MANUFACTURER_NOSUPPORT;
    }
}
