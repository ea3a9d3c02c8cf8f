// Stand-in for Tencent LiteAV's TXDeviceManager (AAR-only SDK): camera switching; this host has no camera, so it fails (-1).
package com.tencent.liteav.device;

public class TXDeviceManager {
    public int switchCamera(boolean frontCamera) {
        return -1;
    }
}
