// Stand-in for android-gif-drawable's GifDrawable (AAR-only): reads a GIF file's frames and delays, draws its first frame and plays for the GIF's duration.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.MediaController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Unlike the library's drawable, which decodes every frame natively and redraws as it animates,
 * this one only walks the GIF's blocks to add up the frame delays and always draws the first
 * frame; play, pause and seek just move a clock.
 */
public class GifDrawable extends Drawable implements MediaController.MediaPlayerControl {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int width;
    private final int height;
    private final int duration;
    private final GifError error;
    private Bitmap firstFrame;
    private boolean recycled;
    private int loopCount;
    private boolean playing = true;
    private long startedAt = SystemClock.uptimeMillis();
    private int pausedAt;

    public GifDrawable(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        String signature = data.length >= 6 ? new String(data, 0, 6, "ISO-8859-1") : "";
        if (!signature.equals("GIF87a") && !signature.equals("GIF89a") || data.length < 13) {
            throw new IOException("Not a GIF file: " + file);
        }
        width = u16(data, 6);
        height = u16(data, 8);
        int pos = 13 + colorTableSize(data[10]);
        int frames = 0;
        int total = 0;
        int delay = 0;
        GifError found = GifError.EOF_TOO_SOON;
        try {
            while (true) {
                int block = data[pos++] & 0xff;
                if (block == 0x3B) {
                    found = frames == 0 ? GifError.NO_FRAMES : GifError.NO_ERROR;
                    break;
                } else if (block == 0x21) {
                    int label = data[pos++] & 0xff;
                    if (label == 0xF9) {
                        delay = u16(data, pos + 2) * 10;
                    }
                    pos = skipSubBlocks(data, pos);
                } else if (block == 0x2C) {
                    pos += 9 + colorTableSize(data[pos + 8]) + 1;
                    pos = skipSubBlocks(data, pos);
                    frames++;
                    // Frames asking for 10 ms or less are shown for 100 ms, as browsers do.
                    total += delay <= 10 ? 100 : delay;
                    delay = 0;
                } else {
                    break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException truncated) {
            found = GifError.EOF_TOO_SOON;
        }
        error = found;
        duration = total;
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static int u16(byte[] data, int pos) {
        return (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8;
    }

    private static int colorTableSize(byte packed) {
        return (packed & 0x80) != 0 ? 3 << ((packed & 7) + 1) : 0;
    }

    private static int skipSubBlocks(byte[] data, int pos) {
        int size;
        while ((size = data[pos++] & 0xff) != 0) {
            pos += size;
        }
        return pos;
    }

    public GifError getError() {
        return error;
    }

    /** 0 plays forever; otherwise playing stops after that many loops. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    private long elapsed() {
        return playing ? SystemClock.uptimeMillis() - startedAt : pausedAt;
    }

    @Override
    public int getCurrentPosition() {
        return duration == 0 ? 0 : (int) (elapsed() % duration);
    }

    @Override
    public boolean isPlaying() {
        return playing && (loopCount == 0 || elapsed() < (long) loopCount * duration);
    }

    @Override
    public void start() {
        if (!playing) {
            startedAt = SystemClock.uptimeMillis() - pausedAt;
            playing = true;
        }
    }

    @Override
    public void pause() {
        if (playing) {
            pausedAt = (int) elapsed();
            playing = false;
        }
    }

    public void stop() {
        pause();
    }

    /**
     * Seeking only moves the clock; the picture stays the first frame, where the library would
     * show the frame at that position.
     */
    @Override
    public void seekTo(int position) {
        pausedAt = position;
        startedAt = SystemClock.uptimeMillis() - position;
    }

    @Override
    public int getBufferPercentage() {
        return 100;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return duration > 0;
    }

    @Override
    public boolean canSeekForward() {
        return duration > 0;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    public void recycle() {
        playing = false;
        recycled = true;
        if (firstFrame != null) {
            firstFrame.recycle();
            firstFrame = null;
        }
    }

    public boolean isRecycled() {
        return recycled;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
