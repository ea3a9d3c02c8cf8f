package com.britevan.videocommon.callback;

import java.io.File;
import java.util.List;

/**
 * Result of picking or taking pictures: the files, whether they are burn-after-reading, and the
 * source (0 camera).
 */
public interface OnCameraResultListener {
    void beforeCamera();

    void onSuccess(List<File> pictures, boolean burn, int cameraType);
}
