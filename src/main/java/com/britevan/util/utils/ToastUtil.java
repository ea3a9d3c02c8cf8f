/*
 * Shows short toasts centred on screen, from a string or from a resource id resolved through
 * StringUtils; null or empty text shows nothing.
 */
package com.britevan.util.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showToastById(int id){
        ToastUtil.showToast(StringUtils.getResourceString(id));
    }

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)){
            return;
        }
        Toast toast = Toast.makeText(ApplicationUtil.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

}
