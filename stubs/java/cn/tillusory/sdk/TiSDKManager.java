// Stand-in for the TiSDK beauty SDK (cn.tillusory, AAR-only) TiSDKManager: without its native renderer and beauty
// licence no effect is applied, so renderTexture2D gives back the input texture unchanged.
package cn.tillusory.sdk;

import cn.tillusory.sdk.bean.TiRotation;

public class TiSDKManager {
    private static final TiSDKManager INSTANCE = new TiSDKManager();

    public static TiSDKManager getInstance() {
        return INSTANCE;
    }

    public int renderTexture2D(int textureId, int width, int height, TiRotation rotation, boolean mirror) {
        return textureId;
    }

    public void destroy() {
    }
}
