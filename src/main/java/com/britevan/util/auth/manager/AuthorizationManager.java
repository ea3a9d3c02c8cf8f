/*
 * Checks and requests five runtime permissions through one shared instance. isAuthorized succeeds
 * only when every entry of PERMISSIONS is granted to the given context. requestAuthorization hands
 * the same array to PermissionHelper.
 */
package com.britevan.util.auth.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.britevan.util.permission.common.PermissionCallback;
import com.britevan.util.permission.common.PermissionHelper;

import java.util.List;

/**
 * The app's device authorization: it holds when the user has granted the permissions the start
 * asks for (location, phone state, storage).
 */
public class AuthorizationManager {

    /**
     * Package-private, so classes in this package read the same list that isAuthorized checks.
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final AuthorizationManager INSTANCE = new AuthorizationManager();

    public static AuthorizationManager getInstance() {
        return INSTANCE;
    }

    public boolean isAuthorized(Context context) {
        for (String permission : PERMISSIONS) {
            // Stops at the first permission not granted; all five must pass for true.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the user for the permissions; only an activity can ask.
     */
    public void requestAuthorization(Context context) {
        // Any other context, such as an application context, requests nothing and reports nothing.
        if (context instanceof Activity) {
            // The result is not kept; calling isAuthorized again reads the current grant state.
            new PermissionHelper((Activity) context).requestPermissions(true, PERMISSIONS, new PermissionCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> granted, List<String> denied, List<String> deniedForever) {
                }
            });
        }
    }
}
