package com.britevan.util.permission.common;

import java.util.List;

/**
 * The outcome of one permission request: whether all were granted, then the granted ones, the
 * denied ones, and those denied with "don't ask again".
 */
public interface PermissionCallback {
    void onResult(boolean allGranted, List<String> granted, List<String> denied, List<String> deniedForever);
}
