// Stand-in for the SVGA player's SVGACallback (AAR-only): told as an SVGA animation steps and ends.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
