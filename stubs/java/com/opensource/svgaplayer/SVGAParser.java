// Stand-in for the SVGA player's SVGAParser (AAR-only): downloads an .svga file and reads its frame rate and frame count (1.x zip with movie.spec, or 2.x deflated protobuf).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Only the frame rate and frame count are decoded; unlike the library, the entity gets no images,
 * sprites or audio, so nothing in it can be drawn or played.
 */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * The context is not kept, so no download cache is used and each parse fetches the URL again.
     */
    public SVGAParser(Context context) {
    }

    public void parse(URL url, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread loader = new Thread(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = url.openStream()) {
                entity = decode(in.readAllBytes());
            } catch (Exception e) {
                Log.e("SVGAParser", "Cannot load " + url, e);
            }
            SVGAVideoEntity result = entity;
            main.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }, "SVGAParser");
        loader.setDaemon(true);
        loader.start();
    }

    private static SVGAVideoEntity decode(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("movie.binary")) {
                        return movieParams(zip.readAllBytes());
                    }
                    if (e.getName().equals("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(zip.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("movie");
                        return new SVGAVideoEntity(movie.getInt("fps"), movie.getInt("frames"));
                    }
                }
            }
            throw new IOException("No movie.spec or movie.binary in the SVGA archive");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            in.transferTo(out);
        }
        return movieParams(out.toByteArray());
    }

    /** MovieEntity (protobuf): field 2 holds MovieParams, whose field 3 is fps and field 4 frames. */
    private static SVGAVideoEntity movieParams(byte[] movie) throws IOException {
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            if (key == (2 << 3 | 2)) {
                int end = (int) varint(movie, pos) + pos[0];
                int fps = 0;
                int frames = 0;
                while (pos[0] < end) {
                    long inner = varint(movie, pos);
                    if (inner == (3 << 3)) {
                        fps = (int) varint(movie, pos);
                    } else if (inner == (4 << 3)) {
                        frames = (int) varint(movie, pos);
                    } else {
                        skip(movie, pos, (int) (inner & 7));
                    }
                }
                return new SVGAVideoEntity(fps, frames);
            }
            skip(movie, pos, (int) (key & 7));
        }
        throw new IOException("SVGA movie has no params");
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new IOException("Truncated SVGA movie");
            }
            int x = b[pos[0]++];
            value |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Bad varint in SVGA movie");
    }

    private static void skip(byte[] b, int[] pos, int wireType) throws IOException {
        if (wireType == 0) {
            varint(b, pos);
        } else if (wireType == 1) {
            pos[0] += 8;
        } else if (wireType == 2) {
            int len = (int) varint(b, pos);
            pos[0] += len;
        } else if (wireType == 5) {
            pos[0] += 4;
        } else {
            throw new IOException("Bad wire type in SVGA movie");
        }
    }
}
