// Stand-in for the TiSDK beauty SDK (cn.tillusory, AAR-only) TiRotation: frame rotation by degrees.
package cn.tillusory.sdk.bean;

public enum TiRotation {
    CLOCKWISE_ROTATION_0(0), CLOCKWISE_ROTATION_90(90), CLOCKWISE_ROTATION_180(180), CLOCKWISE_ROTATION_270(270);

    public final int value;

    TiRotation(int value) {
        this.value = value;
    }

    public static TiRotation fromValue(int value) {
        for (TiRotation r : values()) {
            if (r.value == value) {
                return r;
            }
        }
        return CLOCKWISE_ROTATION_0;
    }
}
