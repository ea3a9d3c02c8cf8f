/*
 * Runs a TRTC call as a lazily built singleton. init parses the app id, keeps the join callback
 * and attaches cloudListener; createLocalView and createRemoteView start video into new
 * TXCloudVideoViews, and snapshot saves the local picture as a JPEG. The user's beauty mode picks
 * the local path: mode 0 tunes TRTC's own beauty manager and uses TRTC snapshots. Any other mode
 * installs a texture listener that filters each frame through beautyCallback or TiSDK and captures
 * snapshots on the GL thread, sharing pendingSnapshotPath and snapshotPending with snapshot.
 * Error, enter-room, other-room and first-frame events reach callback.listener through the main
 * looper, while volume reports are forwarded directly.
 */
package app.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.TiRotation;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class TrtcManager {

    /**
     * Stays null until init runs, and the view, volume and mode-0 snapshot methods skip their TRTC
     * calls while it is null.
     */
    public TRTCCloud trtcCloud;
    public JoinCallback callback;
    /**
     * When set, it takes over every texture-listener callback from TiSDK, including release on GL
     * context teardown.
     */
    public BeautyFrameProcessor beautyCallback;
    public int sdkAppId;
    public String userSig;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile TrtcManager instance;

    public static TrtcManager getInstance() {
        if (instance == null) {
            synchronized (TrtcManager.class) {
                if (instance == null) {
                    instance = new TrtcManager();
                }
            }
        }

        return instance;
    }

    /**
     * Passed on every frame as the mirror argument of processFrame and as the last argument of
     * renderTexture2D.
     */
    public boolean ready = true;
    public boolean frontCamera = true;
    public String backgroundMusicPath;

    /**
     * Only stores the path; onRoomStarted plays it.
     */
    public void bindAudioServices(String path) {
        backgroundMusicPath = path;
    }

    /**
     * Starts volume reports first, then passes the stored path to RoomManager.playMusic unless it
     * is null or empty.
     */
    public void onRoomStarted() {
        enableVolumeEvaluation();
        if (!TextUtils.isEmpty(backgroundMusicPath)) {
            RoomManager.getInstance().playMusic(backgroundMusicPath);
        }
    }

    /**
     * An empty or null sdkappId leaves sdkAppId as it was. A non-numeric one throws
     * NumberFormatException before the callback and listener are stored.
     */
    public void init(
            Context context,
            String sdkappId,
            JoinCallback callback
    ) {
        if (!TextUtils.isEmpty(sdkappId)) {
            sdkAppId = Integer.parseInt(sdkappId);
        }
        this.callback = callback;
        trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.setListener(cloudListener);
        ready = true;
    }

    public TXBeautyManager beautyManager;

    /**
     * Returns a bare view when init has not run. Otherwise it starts the front-camera preview and
     * local audio in the view and sets encoder mirroring and parameters.
     */
    public View createLocalView(Context context) {

        TXCloudVideoView view = new TXCloudVideoView(context);

        if (trtcCloud == null) return view;

        trtcCloud.startLocalPreview(true, view);

        trtcCloud.startLocalAudio(2);

        trtcCloud.setVideoEncoderMirror(true);

        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = 112;
        // 15 frames per second at a bitrate of 1200, in TRTC's kbps unit.
        param.videoFps = 15;
        param.videoBitrate = 1200;
        param.videoResolutionMode = 1;
        trtcCloud.setVideoEncoderParam(param);

        // Mode 0 uses the built-in TRTC beauty filter, any other mode renders through TiSDK
        if (InfoManager.getInstance().getUserHolder().userInfo.getByt() == 0) {
            beautyManager = trtcCloud.getBeautyManager();
            beautyManager.setBeautyStyle(1);
            // Stored levels are scaled by 9/100, so a level of 50 becomes 4.5; the same scaling
            // applies to ruddy and whiteness.
            beautyManager.setBeautyLevel(InfoManager.getInstance().getUserHolder().userInfo.getBeautyLevel() * 9 / 100.0F);
            beautyManager.setRuddyLevel(InfoManager.getInstance().getUserHolder().userInfo.getRuddyLevel() * 9 / 100.0F);
            beautyManager.setWhitenessLevel(InfoManager.getInstance().getUserHolder().userInfo.getBrightLevel() * 9 / 100.0F);
        } else {
            // Frames arrive as OpenGL 2D texture ids, so this listener and captureTexture work on
            // the thread that owns that GL context.
            trtcCloud.setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, new TRTCCloudListener.TRTCVideoFrameListener() {
                @Override
                public void onGLContextCreated() {
                    if (null != beautyCallback) {
                        beautyCallback.onGLContextCreated();
                    }
                }

                @Override
                public void onGLContextDestory() {
                    // Teardown mirrors the frame path: beautyCallback is released when set, and
                    // otherwise TiSDK is destroyed.
                    if (null != beautyCallback) {
                        beautyCallback.release();
                    } else {
                        TiSDKManager.getInstance().destroy();
                    }
                }

                @Override
                public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame) {

                    // The processor's returned texture id becomes the output frame's texture.
                    if (null != beautyCallback) {
                        dstFrame.texture.textureId = beautyCallback.processFrame(srcFrame.texture.textureId,
                                srcFrame.width,
                                srcFrame.height,
                                srcFrame.rotation,
                                ready);
                    } else {
                        // With an expired token, the source texture passes through unfiltered.
                        if(!TokenCache.getInstance().isExpired()) {
                            dstFrame.texture.textureId = TiSDKManager.getInstance().renderTexture2D(
                                    srcFrame.texture.textureId,
                                    srcFrame.width,
                                    srcFrame.height,
                                    TiRotation.fromValue(srcFrame.rotation),
                                    ready);
                        } else {
                            dstFrame.texture.textureId = srcFrame.texture.textureId;
                        }
                    }
                    // Checked after dstFrame is set, so the saved picture includes the filter. The
                    // flag is cleared before capturing, so each request yields one capture
                    // attempt, and an empty path drops the request.
                    if (snapshotPending) {
                        snapshotPending = false;
                        if (!TextUtils.isEmpty(pendingSnapshotPath)) {
                            captureTexture(dstFrame.width, dstFrame.height, dstFrame.texture.textureId, pendingSnapshotPath);
                        }
                    }
                    return 0;
                }
            });
        }
        return view;
    }

    /**
     * The numeric id is turned into the string user id TRTC expects, and its big stream is
     * rendered into the new view.
     */
    public View createRemoteView(Context context, long id) {
        TXCloudVideoView view = new TXCloudVideoView(context);
        if (trtcCloud == null) return view;
        trtcCloud.startRemoteView((id + ""), TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
        return view;
    }

    public void enableVolumeEvaluation() {
        if (trtcCloud != null) {
            // Asks for volume reports every 300 ms; they arrive in onUserVoiceVolume.
            trtcCloud.enableAudioVolumeEvaluation(300);
        }
    }

    public TRTCCloudListener cloudListener = new TRTCCloudListener() {

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            // Posting moves the callback onto the main thread. callback is checked for null when
            // the task runs, not when it is posted.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (null != callback) {
                        callback.listener.onError(errCode, errMsg, extraInfo);
                    }
                }
            });
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onEnterRoom(long elapsed) {
            super.onEnterRoom(elapsed);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (null != callback) {
                        callback.listener.onEnterRoom(elapsed);
                    }
                }
            });
        }

        @Override
        public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
            super.onConnectOtherRoom(userId, errCode, errMsg);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (null != callback) {
                        callback.listener.onConnectOtherRoom(userId, errCode, errMsg);
                    }
                }
            });
        }

        @Override
        public void onFirstVideoFrame(final String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);

            // Events with an empty user id are dropped. Any other id must parse as a long, or
            // Long.parseLong throws inside the posted task.
            if (!TextUtils.isEmpty(userId)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.listener.onFirstVideoFrame(Long.parseLong(userId));
                        }
                    }
                });
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            if (userVolumes != null) {
                for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                    // An empty user id stands for the local user
                    if (TextUtils.isEmpty(info.userId)) {
                        if (null != callback) {
                            // Volume is integer-divided by 10, so 73 reaches the listener as 7;
                            // the id comes from InfoManager's UserHolder.
                            callback.listener.onUserVolume(InfoManager.getInstance().getUserHolder().getUid(), info.volume / 10);
                        }
                    } else {
                        if (null != callback) {
                            // Remote user ids must parse as a long, or NumberFormatException stops
                            // the remaining reports.
                            callback.listener.onUserVolume(Long.parseLong(info.userId), info.volume / 10);
                        }
                    }
                }
            }
        }
    };
    /**
     * Written by snapshot before snapshotPending, and read on the GL thread once the flag is seen.
     */
    public volatile String pendingSnapshotPath;
    public volatile boolean snapshotPending = false;

    // Reads the given texture back through a temporary framebuffer and saves it as an image
    public final void captureTexture(int width, int height, int textureId, String path) {
        // The caller's bound framebuffer is saved so it can be rebound at the end; otherwise later
        // drawing on this thread would target a deleted framebuffer.
        int[] original = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, IntBuffer.wrap(original));
        int[] frameBuffersArray = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffersArray, 0);
        int frameBuffer = frameBuffersArray[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        int[] renderBuffersArray = new int[1];
        GLES20.glGenRenderbuffers(1, renderBuffersArray, 0);
        int renderBuffer = renderBuffersArray[0];
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer);
        // A depth renderbuffer sized like the frame is attached alongside the texture, which
        // serves as the color attachment.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, renderBuffer);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        // An incomplete framebuffer is only logged, and the read still runs.
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Log.d("!!!", "Framebuffer error");
        }
        // Four bytes per RGBA pixel: a 720 by 1280 frame needs 3,686,400 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
        buffer.position(0);
        //读取图像数据
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 is stored as R, G, B, A bytes, so the GL_RGBA read copies across without
        // reordering.
        bitmap.copyPixelsFromBuffer(buffer);
        // GL rows start at the bottom of the frame, so the rows are flipped to stand upright.
        Matrix flip = new Matrix();
        flip.postScale(1, -1);
        // saveBitmap recycles the flipped bitmap it receives, and the unflipped one is recycled
        // here.
        saveBitmap(Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false), path);
        bitmap.recycle();
        GLES20.glDeleteRenderbuffers(1, IntBuffer.wrap(renderBuffersArray));
        GLES20.glDeleteFramebuffers(1, IntBuffer.wrap(frameBuffersArray));
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, original[0]);
    }


    /**
     * Takes ownership of b: it is recycled on both the success path and the open-failure path, so
     * callers must not use it afterward. The parent folder is created if needed and any existing
     * file is deleted. Create and close failures only print a stack trace, and a failed open
     * returns without writing. The image is written as JPEG at quality 80.
     */
    public final void saveBitmap(Bitmap b, String strFileName) {
        File file = new File(strFileName);
        Matrix matrix = new Matrix();
        matrix.postRotate(0);
        Bitmap rotateBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        File dir = file.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            rotateBitmap.recycle();
            b.recycle();
            return;
        }
        rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        rotateBitmap.recycle();
        b.recycle();
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * In mode 0, TRTC takes the snapshot asynchronously, a null bitmap saves nothing, and nothing
     * happens while trtcCloud is null. Other modes defer to the texture listener.
     */
    public void snapshot(String path) {
        if (InfoManager.getInstance().getUserHolder().userInfo.getByt() == 0) {
            if (trtcCloud != null) {
                trtcCloud.snapshotVideo(null, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, new TRTCCloudListener.TRTCSnapshotListener() {
                    @Override
                    public void onSnapshotComplete(Bitmap bitmap) {
                        if (bitmap != null) {
                            saveBitmap(bitmap, path);
                        }
                    }
                });
            }
        } else {
            // The next processed frame is captured in onProcessVideoFrame
            pendingSnapshotPath = path;
            // Set after the path, so a GL thread that sees this volatile flag also sees the path
            // written just before it.
            snapshotPending = true;
        }
    }
}
