package com.britevan.util.permission.common;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of an activity and reports the outcome to a callback.
 * Permissions already held are reported at once; the rest are asked for through a headless
 * fragment that receives the system's answer.
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";
    private static final int REQUEST_CODE = 0x5e11;

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param explain kept for the callers' form: the system dialog is the explanation shown
     */
    public void requestPermissions(boolean explain, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            List<String> granted = new ArrayList<>();
            for (String permission : permissions) {
                granted.add(permission);
            }
            callback.onResult(true, granted, new ArrayList<String>(), new ArrayList<String>());
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.request(permissions, callback);
    }

    public void request(boolean explain, String[] permissions, PermissionCallback callback) {
        requestPermissions(explain, permissions, callback);
    }

    /**
     * Sorts the system's answer: granted, denied, and denied for good (no rationale may be shown
     * any more).
     */
    static void deliver(Activity activity, String[] permissions, int[] grantResults, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (activity != null && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                deniedForever.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        callback.onResult(denied.isEmpty() && deniedForever.isEmpty(), granted, denied, deniedForever);
    }

    public static class RequestFragment extends Fragment {
        private PermissionCallback callback;

        void request(String[] permissions, PermissionCallback callback) {
            this.callback = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE && callback != null) {
                PermissionCallback target = callback;
                callback = null;
                deliver(getActivity(), permissions, grantResults, target);
            }
        }
    }
}
