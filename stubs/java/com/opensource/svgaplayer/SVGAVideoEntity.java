// Stand-in for the SVGA player's SVGAVideoEntity (AAR-only): a parsed SVGA movie's frame rate and frame count.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps;
    final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }
}
