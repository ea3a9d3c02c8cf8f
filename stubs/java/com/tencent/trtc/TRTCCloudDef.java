// Stand-in for Tencent TRTC's TRTCCloudDef (AAR-only SDK): the constants and parameter/frame types the app uses.
package com.tencent.trtc;

/**
 * Holds only the fields and constants the app touches; the SDK's TRTCVideoFrame also carries
 * pixelFormat, bufferType, data and timestamp.
 */
public class TRTCCloudDef {
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_Texture_2D = 2;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public int roomId;
        public String userSig;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoFps;
        public int videoBitrate;
        public int videoResolutionMode;
    }

    public static class TRTCTexture {
        public int textureId;
    }

    public static class TRTCVideoFrame {
        public TRTCTexture texture = new TRTCTexture();
        public int width;
        public int height;
        public int rotation;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
