/*
 * Downloads the pictures of the gifts passed in the "NobLiveGift" extra into a nobGift folder
 * under the app's files directory, then stops itself. onStartCommand counts each download it
 * starts in pending. The success or error of each download calls finished, which lowers the count
 * and stops the service with the newest start id once the count reaches zero. Gifts with no icon
 * link, or whose file already exists, are skipped.
 */
package com.britevan.commonview.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.britevan.buscommon.entity.NobLiveGift;
import com.britevan.util.utils.FileDownloader;
import com.britevan.util.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Downloads the noble gifts' pictures named in the "NobLiveGift" extra into the app's files folder
 * (nobGift/), skipping those already there, and stops once every download has ended.
 */
public class DownloadService extends Service {
    /**
     * Downloads started but not yet ended; the count is shared across every start of the service,
     * so downloads from an earlier start still hold it open.
     */
    private int pending;
    /**
     * stopSelf(int) stops the service only when the id is that of the most recent start, so
     * finished passes the latest id; an older id would leave the service running.
     */
    private int lastStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        lastStartId = startId;
        ArrayList<NobLiveGift> gifts = intent == null ? null : intent.<NobLiveGift>getParcelableArrayListExtra("NobLiveGift");
        File folder = new File(getFilesDir(), "nobGift");
        if (gifts != null) {
            for (NobLiveGift gift : gifts) {
                if (gift == null || TextUtils.isEmpty(gift.gifticon)) {
                    continue;
                }
                String fileName = fileName(gift.gifticon);
                if (new File(folder, fileName).exists()) {
                    continue;
                }
                pending++;
                FileDownloader.getInstance().download("NobLiveGift", folder, fileName, gift.gifticon, new FileDownloader.DownloadListener() {
                    @Override
                    public void onSuccess(File file) {
                        finished();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.log("NobLiveGift download failed: " + throwable);
                        finished();
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
            }
        }
        // When no download was started, or the intent was null, the service stops at once, because
        // no callback will arrive to stop it later.
        if (pending == 0) {
            stopSelf(startId);
        }
        // Not sticky, so a service killed by the system is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    private void finished() {
        pending--;
        if (pending <= 0) {
            stopSelf(lastStartId);
        }
    }

    /**
     * Keeps only the last path segment, without any query: "a/b/rose.png?v=3" becomes
     * "a/b/rose.png" and then "rose.png". A link ending in "/" gives an empty name.
     */
    private static String fileName(String url) {
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
