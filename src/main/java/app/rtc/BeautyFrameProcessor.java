/*
 * GL frame filter hooks: context setup, per-frame texture replacement, release.
 */
package app.rtc;

public interface BeautyFrameProcessor {

    void onGLContextCreated();

    int processFrame(int textureId, int width, int height, int rotation, boolean mirror);

    void release();
}
