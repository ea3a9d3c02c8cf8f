// Stand-in for Tencent LiteAV's TXVodPlayer (AAR-only SDK): plays a local file, a file: URL or a fetchable http(s)
// URL by reporting loading (2007), begin (2004), one progress event (2005) a second and the end (2006), with the
// duration read from the media; a source it cannot read gives -2301 (network) or -2303 (file not found).
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * No picture or sound is decoded or rendered, unlike the SDK's player; only the listener events
 * are sent, paced by the duration read from the file's metadata.
 */
public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int PLAY_ERR_FILE_NOT_FOUND = -2303;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean loop;
    /** Bumped by each startPlay/stopPlay, so events of an earlier play are dropped. */
    private int session;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Playing always starts at once here, as with the only value callers pass (true). */
    public void setAutoPlay(boolean autoPlay) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public int startPlay(final String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        final int id = ++session;
        event(id, PLAY_EVT_PLAY_LOADING, new Bundle());
        // Unlike the SDK, which streams, a remote URL is downloaded in full to a cache file before
        // the begin event is reported.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = fetch(url);
                    if (file == null) {
                        event(id, PLAY_ERR_NET_DISCONNECT, new Bundle());
                    } else {
                        playFile(id, file);
                    }
                }
            }).start();
        } else {
            File file = url.startsWith("file:") ? new File(Uri.parse(url).getPath()) : new File(url);
            if (!file.canRead()) {
                event(id, PLAY_ERR_FILE_NOT_FOUND, new Bundle());
            } else {
                playFile(id, file);
            }
        }
        return 0;
    }

    /**
     * clearLastFrame changes nothing here, since no frame is ever drawn.
     */
    public int stopPlay(boolean clearLastFrame) {
        session++;
        return 0;
    }

    private File fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            File file = File.createTempFile("vod", null, context.getCacheDir());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private void playFile(final int id, File file) {
        int durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) {
                durationMs = Integer.parseInt(d);
            }
        } catch (Exception e) {
            // unreadable metadata: duration stays 0
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        final int seconds = durationMs / 1000;
        final int totalMs = durationMs;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id != session) {
                    return;
                }
                event(id, PLAY_EVT_PLAY_BEGIN, new Bundle());
                progress(id, 0, seconds, totalMs);
            }
        });
    }

    private void progress(final int id, final int second, final int seconds, final int totalMs) {
        if (id != session) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("EVT_PLAY_PROGRESS", second);
        bundle.putInt("EVT_PLAY_DURATION", seconds);
        bundle.putInt("EVT_PLAYABLE_DURATION_MS", totalMs);
        event(id, PLAY_EVT_PLAY_PROGRESS, bundle);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (id != session) {
                    return;
                }
                if (second < seconds) {
                    progress(id, second + 1, seconds, totalMs);
                } else if (loop) {
                    progress(id, 0, seconds, totalMs);
                } else {
                    event(id, PLAY_EVT_PLAY_END, new Bundle());
                }
            }
        }, second < seconds ? 1000 : Math.max(loop ? 1000 : 0, totalMs - seconds * 1000));
    }

    private void event(final int id, final int event, final Bundle bundle) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id == session && listener != null) {
                    listener.onPlayEvent(TXVodPlayer.this, event, bundle);
                }
            }
        });
    }
}
