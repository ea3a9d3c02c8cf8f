// Stand-in for the Aliyun OSS Android SDK (AAR-only) PutObjectResult: the stored object (here its file in the local store).
package com.alibaba.sdk.android.oss.model;

import java.io.File;

public class PutObjectResult {
    private final File storedFile;

    public PutObjectResult(File storedFile) {
        this.storedFile = storedFile;
    }

    public File getStoredFile() {
        return storedFile;
    }
}
