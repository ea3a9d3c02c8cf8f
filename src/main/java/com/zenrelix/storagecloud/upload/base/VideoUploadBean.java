package com.zenrelix.storagecloud.upload.base;

import java.io.File;

/**
 * A video upload: the optional cover picture, and the URLs the upload gives the video and cover.
 */
public class VideoUploadBean {
    private File imageFile;
    private String resultVideoUrl;
    private String resultImageUrl;

    public VideoUploadBean(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setResultVideoUrl(String resultVideoUrl) {
        this.resultVideoUrl = resultVideoUrl;
    }

    public void setResultImageUrl(String resultImageUrl) {
        this.resultImageUrl = resultImageUrl;
    }
}
