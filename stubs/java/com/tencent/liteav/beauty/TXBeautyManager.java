// Stand-in for Tencent LiteAV's TXBeautyManager (AAR-only SDK): beauty style and levels; with no camera frames here there is nothing to apply them to.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setRuddyLevel(float level) {
    }

    public void setWhitenessLevel(float level) {
    }
}
