/*
 * Drives a TRTC room session through one shared instance. init hands the cached license token to
 * TrtcManager. The room methods fill entry parameters from TrtcManager's app id and signature and
 * the current user's id. The audio, video, camera and beauty methods forward to TrtcManager's
 * TRTCCloud and beauty manager, and most of them do nothing while that TRTCCloud is null, which
 * leaveRoom brings about. init must run before the view methods, because they use the Context that
 * init stores.
 */
package app.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public class RoomManager {
    public Context context;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile RoomManager instance;

    public static RoomManager getInstance() {
        if (instance == null) {
            synchronized (RoomManager.class) {
                if (instance == null) {
                    instance = new RoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * A missing token only shows a toast; initialization still goes ahead with the null token.
     */
    public void init(Context context, JoinCallback callback) {
        if (TokenCache.getInstance().getToken() == null) {
            Toast.makeText(context, "key为null", Toast.LENGTH_LONG).show();
        }
        this.context = context;
        TrtcManager.getInstance().init(context, TokenCache.getInstance().getToken(), callback);
    }

    /**
     * Starts local audio and enters with scene value 2, whereas enterRoom uses 0 without local
     * audio; onRoomStarted runs even when there is no TRTCCloud.
     */
    public void startRoom(long roomId) {
        TrtcManager trtcManager = TrtcManager.getInstance();
        if (trtcManager.trtcCloud != null) {
            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            params.sdkAppId = trtcManager.sdkAppId;
            params.userId = "" + InfoManager.getInstance().getUserHolder().getUserId();
            // The cast keeps only the low 32 bits, so room ids outside the int range change value.
            params.roomId = (int) roomId;
            params.userSig = trtcManager.userSig;
            trtcManager.trtcCloud.startLocalAudio(2);
            trtcManager.trtcCloud.enterRoom(params, 2);
        }
        trtcManager.onRoomStarted();
    }

    public void enterRoom(long roomId) {
        TrtcManager trtcManager = TrtcManager.getInstance();
        if (trtcManager.trtcCloud != null) {
            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            params.sdkAppId = trtcManager.sdkAppId;
            params.userId = "" + InfoManager.getInstance().getUserHolder().getUserId();
            params.roomId = (int) roomId;
            params.userSig = trtcManager.userSig;
            trtcManager.trtcCloud.enterRoom(params, 0);
        }
    }

    public void leaveRoom() {
        TrtcManager trtcManager = TrtcManager.getInstance();
        TRTCCloud trtcCloud = trtcManager.trtcCloud;
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
            trtcManager.trtcCloud.stopLocalPreview();
            trtcManager.trtcCloud.exitRoom();
            trtcManager.trtcCloud.setListener(null);
        }
        // Clearing the reference and destroying the shared instance happen even when it was
        // already null; after that, every call that checks trtcCloud does nothing until it is set
        // again.
        trtcManager.trtcCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    /**
     * Stores the signature that startRoom and enterRoom put into their entry parameters, so call
     * it before entering a room.
     */
    public void setUserSig(String tag) {
        TrtcManager.getInstance().userSig = tag;
    }

    public void setBackgroundMusic(String filepath) {
        TrtcManager.getInstance().bindAudioServices(filepath);
    }

    public void setMusicVolume(int volume) {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            trtcCloud.getAudioEffectManager().setAllMusicVolume(volume);
        }
    }

    public void playMusic(String filepath) {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            TXAudioEffectManager audioEffectManager = trtcCloud.getAudioEffectManager();
            // The music id is the current user's id
            TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(
                    (int) InfoManager.getInstance().getUserHolder().getUserId(), filepath);
            param.publish = true;
            audioEffectManager.startPlayMusic(param);
        }
    }

    public void resumeMusic() {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            // Reaches the track playMusic started because both derive its id the same way;
            // pauseMusic and stopMusic do so too.
            trtcCloud.getAudioEffectManager().resumePlayMusic((int) InfoManager.getInstance().getUserHolder().getUserId());
        }
    }

    public void pauseMusic() {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            trtcCloud.getAudioEffectManager().pausePlayMusic((int) InfoManager.getInstance().getUserHolder().getUserId());
        }
    }

    public void stopMusic() {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            trtcCloud.getAudioEffectManager().stopPlayMusic((int) InfoManager.getInstance().getUserHolder().getUserId());
        }
    }

    public void muteLocalAudio(boolean mute) {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            trtcCloud.muteLocalAudio(mute);
        }
    }

    public void muteLocalVideo() {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            // Mutes stream type 0 only; setMuteImage issues the same call before it sets an image.
            trtcCloud.muteLocalVideo(0, true);
        }
    }

    public void muteRemoteAudio(boolean mute) {
        TRTCCloud trtcCloud = TrtcManager.getInstance().trtcCloud;
        if (trtcCloud != null) {
            trtcCloud.muteAllRemoteAudio(mute);
        }
    }

    /**
     * Relies on the Context stored by init; before init it passes null to TrtcManager.
     */
    public View getPreviewView() {
        return TrtcManager.getInstance().createLocalView(context);
    }

    public View getLocalView(long userId) {
        return TrtcManager.getInstance().createRemoteView(context, (int) userId);
    }

    public void switchCamera2() {
        TrtcManager trtcManager = TrtcManager.getInstance();
        // Flips the stored facing first, then switches to it and mirrors the encoded video only
        // while the front camera is active.
        trtcManager.frontCamera ^= true;
        TRTCCloud trtcCloud = trtcManager.trtcCloud;
        if (trtcCloud != null) {
            trtcCloud.getDeviceManager().switchCamera(trtcManager.frontCamera);
            trtcManager.trtcCloud.setVideoEncoderMirror(trtcManager.frontCamera);
        }
    }

    public void setBeautyLevels(int beauty, int whiteness, int ruddiness) {
        TrtcManager trtcManager = TrtcManager.getInstance();
        TXBeautyManager beautyManager = trtcManager.beautyManager;
        if (beautyManager != null) {
            // Inputs are scaled by 9/100, so 0 to 100 maps to 0.0 to 9.0; for example, 55 gives
            // 495 / 100.0 = 4.95.
            beautyManager.setBeautyLevel(beauty * 9 / 100.0F);
            trtcManager.beautyManager.setRuddyLevel(ruddiness * 9 / 100.0F);
            trtcManager.beautyManager.setWhitenessLevel(whiteness * 9 / 100.0F);
        }
    }

    /**
     * The processor is only stored on TrtcManager, which decides when to invoke it.
     */
    public void setEventListener(BeautyFrameProcessor callback) {
        TrtcManager.getInstance().beautyCallback = callback;
    }

    public void setMuteImage(Bitmap bitmap) {
        TrtcManager trtcManager = TrtcManager.getInstance();
        TRTCCloud trtcCloud = trtcManager.trtcCloud;
        if (trtcCloud != null) {
            // Video is muted before the image is set, and a null bitmap leaves the video muted
            // with no image.
            trtcCloud.muteLocalVideo(0, true);
            if (bitmap != null) {
                trtcManager.trtcCloud.setVideoMuteImage(bitmap, 5);
            }
        }
    }

}
