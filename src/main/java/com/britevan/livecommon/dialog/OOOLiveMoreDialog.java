/*
 * Shows a popup grid of action buttons for a one-to-one live room, anchored near the top of the
 * screen, and runs the action for whichever button is tapped. onActivityCreated reads a
 * video/voice flag and the other user's id from the arguments. buildButtons then assembles a
 * MenuItem list from the live role, resource config flags and AppState toggles, and wires a click
 * listener that passes the tapped item's icon resource to handleButtonClick before dismissing. The
 * icon resource is the only link between the two methods, so any icon added to the list needs a
 * matching branch in handleButtonClick. Mute, mic and camera state lives in static AppState
 * fields, which this dialog reads to pick button labels and writes when it toggles them.
 */
package com.britevan.livecommon.dialog;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialog;
import com.britevan.busooolive.httpApi.HttpApiOTMCall;
import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.livecloud.manager.LiveCloudManager;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.ButtonAdapter;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.ToastUtil;

import app.common.core.model.MenuItem;
import app.common.core.config.ApiConstants;
import app.common.core.config.AppState;
import app.common.core.http.HttpCallback;
import app.common.core.http.UserSession;
import app.common.core.listener.ItemClickListener;
import app.common.core.storage.ConfigCache;
import app.common.core.storage.DataCleaner;

import java.util.ArrayList;
import java.util.List;

/**
 * The overrides below hand BaseDialog the style, cancel behaviour, layout and window placement;
 * the menu itself is built once, when onActivityCreated runs.
 */
public class OOOLiveMoreDialog extends BaseDialog {
    /**
     * Assigned inside buildButtons from mRootView, so the root view must already be inflated when
     * buildButtons runs.
     */
    private RecyclerView recyclerView;
    /**
     * Id of the other party, read from the "toUid" argument and left at 0 when arguments are
     * absent; only the report action uses it.
     */
    private long targetUid;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ooo_live_layout;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, isVideo stays 1 and targetUid stays 0, so the dialog falls back to
        // the video menu with a zero report target.
        Bundle bundle = getArguments();
        int isVideo = 1;

        if (bundle != null) {
            // A missing key also defaults to 1, so only an explicit value other than 1 selects the
            // voice menu.
            isVideo = bundle.getInt("isVideo", 1);
            targetUid = bundle.getLong("toUid", 0);
        }
        // Runs before resetCamera, so the camera labels reflect AppState.isCameraOff as it was
        // when the dialog opened.
        buildButtons(isVideo);
        resetCamera();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves a 30dp total margin; on a 1080px-wide screen at density 3 that is 1080 - 90 =
        // 990px wide, placed 150px below the top.
        params.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(30);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        params.y = DisplayUtil.dp2px(50);
        window.setAttributes(params);
    }

    private void buildButtons(int isVideo) {
        List<MenuItem> items = new ArrayList<>();
        // isVideo == 1 chooses the video menus; any other value chooses the voice menus, which
        // have no camera, flip, beauty or mic items.
        if (isVideo == 1) {
            // Within each mode the branch is picked by AppState.liveRole; a role that is none of
            // ANCHOR, AUDIENCE or BROADCAST falls through to the last else.
            if (AppState.liveRole == AppState.LiveRole.ANCHOR) {
                // A true config flag hides the item, so the fan group entry is shown only when
                // hideFanGroup is false.
                if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                    items.add(new MenuItem(R.mipmap.icon_fan_group, "粉丝团"));
                }
                // The wish-list item and the gift item are exclusive; this flag picks which one
                // takes the slot.
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAnchorShowGift)) {
                    items.add(new MenuItem(R.mipmap.icon_more_room_wish, "心愿单"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_gift_one2one, "礼物"));
                }
                items.add(new MenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    items.add(new MenuItem(R.mipmap.icon_guard, "守护"));
                }
                // The contact item appears only while the cached "takeAnchorContact" value is 0;
                // any other value, including one set after the menu was built, hides it until the
                // list is rebuilt.
                if (ConfigCache.getInstance().get("takeAnchorContact", 0) == 0) {
                    items.add(new MenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                // When this flag is true, the mute and mic pair is replaced by beauty and music,
                // so the mic request path cannot be reached from this branch.
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAllShowMike)) {
                    items.add(new MenuItem(R.mipmap.icon_beauty, "美颜"));
                    items.add(new MenuItem(R.mipmap.icon_more_room_music, "音乐"));
                } else {
                    // Each toggle label offers the opposite of the current state: when muted, the
                    // button offers to unmute, and the icon it carries tells handleButtonClick
                    // which state was shown.
                    if (AppState.isMuted) {
                        items.add(new MenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                    } else {
                        items.add(new MenuItem(R.mipmap.icon_mute_on, "静音"));
                    }
                    if (AppState.isMicOff) {
                        items.add(new MenuItem(R.mipmap.icon_mic_off, "打开话筒"));
                    } else {
                        items.add(new MenuItem(R.mipmap.icon_mic_on, "关闭话筒"));
                    }
                }
                if (AppState.isCameraOff) {
                    items.add(new MenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                // The same slot holds either the game item or the camera-flip item, depending on
                // this flag.
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomShowFlip)) {
                    items.add(new MenuItem(R.mipmap.icon_more_room_game, "游戏"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                }
                // Every video branch ends with clear-screen and report, so those two always sit in
                // the last grid row.
                items.add(new MenuItem(R.mipmap.icon_clear, "清屏"));
                items.add(new MenuItem(R.mipmap.icon_report, "举报"));
            } else if (AppState.liveRole == AppState.LiveRole.AUDIENCE) {
                items.add(new MenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    items.add(new MenuItem(R.mipmap.icon_guard, "守护"));
                }
                items.add(new MenuItem(R.mipmap.icon_beauty, "美颜"));
                if (ConfigCache.getInstance().get("takeAnchorContact", 0) == 0) {
                    items.add(new MenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAllShowMike)) {
                    items.add(new MenuItem(R.mipmap.icon_more_room_svip, "SVIP"));
                } else {
                    if (AppState.isMuted) {
                        items.add(new MenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                    } else {
                        items.add(new MenuItem(R.mipmap.icon_mute_on, "静音"));
                    }
                    if (AppState.isMicOff) {
                        items.add(new MenuItem(R.mipmap.icon_mic_off, "打开话筒"));
                    } else {
                        items.add(new MenuItem(R.mipmap.icon_mic_on, "关闭话筒"));
                    }
                }
                if (AppState.isCameraOff) {
                    items.add(new MenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomShowFlip)) {
                    items.add(new MenuItem(R.mipmap.icon_more_room_game, "游戏"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                }
                items.add(new MenuItem(R.mipmap.icon_clear, "清屏"));
                items.add(new MenuItem(R.mipmap.icon_report, "举报"));
            } else if (AppState.liveRole == AppState.LiveRole.BROADCAST) {
                if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                    items.add(new MenuItem(R.mipmap.icon_fan_group, "粉丝团"));
                }
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAnchorShowGift)) {
                    items.add(new MenuItem(R.mipmap.icon_more_room_wish, "心愿单"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_gift_one2one, "礼物"));
                }
                items.add(new MenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    items.add(new MenuItem(R.mipmap.icon_guard, "守护"));
                }
                if (ConfigCache.getInstance().get("takeAnchorContact", 0) == 0) {
                    items.add(new MenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAllShowMike)) {
                    items.add(new MenuItem(R.mipmap.icon_beauty, "美颜"));
                } else {
                    if (AppState.isMuted) {
                        items.add(new MenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                    } else {
                        items.add(new MenuItem(R.mipmap.icon_mute_on, "静音"));
                    }
                }
                if (AppState.isCameraOff) {
                    items.add(new MenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomShowFlip)) {
                    items.add(new MenuItem(R.mipmap.icon_more_room_game, "游戏"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                }
                items.add(new MenuItem(R.mipmap.icon_clear, "清屏"));
                items.add(new MenuItem(R.mipmap.icon_report, "举报"));
            } else {
                if (AppState.isMuted) {
                    items.add(new MenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                if (AppState.isMicOff) {
                    items.add(new MenuItem(R.mipmap.icon_mic_off, "打开话筒"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_mic_on, "关闭话筒"));
                }
                if (AppState.isCameraOff) {
                    items.add(new MenuItem(R.mipmap.icon_camera_off, "开启镜头"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_on, "关闭镜头"));
                }
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomShowFlip)) {
                    items.add(new MenuItem(R.mipmap.icon_more_room_game, "游戏"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_camera_transfer, "翻转镜头"));
                }
                items.add(new MenuItem(R.mipmap.icon_clear, "清屏"));
                items.add(new MenuItem(R.mipmap.icon_report, "举报"));
            }
        } else {
            // The voice anchor always gets the gift item, because the wish-list flag is not
            // consulted in voice mode.
            if (AppState.liveRole == AppState.LiveRole.ANCHOR) {
                if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                    items.add(new MenuItem(R.mipmap.icon_fan_group, "粉丝团"));
                }
                items.add(new MenuItem(R.mipmap.icon_gift_one2one, "礼物"));
                items.add(new MenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    items.add(new MenuItem(R.mipmap.icon_guard, "守护"));
                }
                if (ConfigCache.getInstance().get("takeAnchorContact", 0) == 0) {
                    items.add(new MenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                if (AppState.isMuted) {
                    items.add(new MenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                items.add(new MenuItem(R.mipmap.icon_clear, "清屏"));
                items.add(new MenuItem(R.mipmap.icon_report, "举报"));
            } else if (AppState.liveRole == AppState.LiveRole.AUDIENCE) {
                items.add(new MenuItem(R.mipmap.icon_noble, "贵族"));
                if (!ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
                    items.add(new MenuItem(R.mipmap.icon_guard, "守护"));
                }
                if (ConfigCache.getInstance().get("takeAnchorContact", 0) == 0) {
                    items.add(new MenuItem(R.mipmap.icon_contact, "联系方式"));
                }
                if (AppState.isMuted) {
                    items.add(new MenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                items.add(new MenuItem(R.mipmap.icon_clear, "清屏"));
                items.add(new MenuItem(R.mipmap.icon_report, "举报"));
            } else if (AppState.liveRole == AppState.LiveRole.BROADCAST) {
                // no buttons for a broadcaster in voice mode
            } else {
                // The unrecognised-role voice menu has just three items: the mute toggle,
                // clear-screen and report.
                if (AppState.isMuted) {
                    items.add(new MenuItem(R.mipmap.icon_mute_off, "关闭静音"));
                } else {
                    items.add(new MenuItem(R.mipmap.icon_mute_on, "静音"));
                }
                items.add(new MenuItem(R.mipmap.icon_clear, "清屏"));
                items.add(new MenuItem(R.mipmap.icon_report, "举报"));
            }
        }
        // A new adapter is created on each build, so the grid reflects only this list.
        ButtonAdapter buttonAdapter = new ButtonAdapter();
        recyclerView = mRootView.findViewById(R.id.rvButton);
        // Four columns: the default video anchor list of 11 items (fan group, gift, noble, guard,
        // contact, mute, mic, camera, flip, clear, report) lays out as rows of 4, 4 and 3.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(buttonAdapter);
        buttonAdapter.setData(items);
        // The dialog closes after every tap, even when handleButtonClick has no branch for the
        // icon.
        buttonAdapter.setOnItemClickListener(new ItemClickListener<MenuItem>() {
            @Override
            public void onItemClick(int position, MenuItem data) {
                handleButtonClick(data.iconRes);
                dismiss();
            }
        });
    }

    /**
     * Dispatches on the icon resource rather than on the list position, so reordering the items in
     * buildButtons does not change what each button does.
     */
    private void handleButtonClick(int iconRes) {
        if (iconRes == R.mipmap.icon_fan_group) {
            // The fan group item is only listed for ANCHOR and BROADCAST, so in practice the send
            // branch below serves the broadcaster.
            if (AppState.liveRole == AppState.LiveRole.ANCHOR) {
                ARouter.getInstance().build("/KlcAnchorCenter/FansGroupActivity").navigation();
            } else {
                // Non-anchor actions are sent through DataCleaner with a null payload; the action
                // constant alone identifies what was tapped.
                DataCleaner.getInstance().send(AppState.ACTION_FANS_GROUP, null);
            }
        } else if (iconRes == R.mipmap.icon_more_room_wish) {
            DataCleaner.getInstance().send(AppState.ACTION_WISH, null);
        } else if (iconRes == R.mipmap.icon_gift_one2one) {
            DataCleaner.getInstance().send(AppState.ACTION_GIFT, null);
        } else if (iconRes == R.mipmap.icon_noble) {
            // Builds the page URL from the session web URL, the separator constant, then _uid_ and
            // _token_ query values taken from UserSession at tap time.
            ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                    .withString("webUrl", UserSession.getInstance().getWebUrl() +
                            ApiConstants.URL_PARAM_SEPARATOR +
                            "_uid_=" + UserSession.getUid() +
                            "&_token_=" + UserSession.getToken())
                    .navigation();
        } else if (iconRes == R.mipmap.icon_guard) {
            // A guardTaActivityStyle of exactly 1 opens GuardTaActivity; every other value opens
            // GuardTaActivity2. Both receive AppState.liveUserId, not targetUid.
            if (ConfigUtils.getInt(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity")
                        .withLong("userId", AppState.liveUserId).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2")
                        .withLong("userId", AppState.liveUserId).navigation();
            }
        } else if (iconRes == R.mipmap.icon_contact) {
            // The anchor is taken to the pay settings screen, while other roles send
            // ACTION_CONTACT.
            if (AppState.liveRole == AppState.LiveRole.ANCHOR) {
                ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
            } else {
                DataCleaner.getInstance().send(AppState.ACTION_CONTACT, null);
            }
        } else if (iconRes == R.mipmap.icon_mute_off || iconRes == R.mipmap.icon_mute_on) {
            toggleMute();
        } else if (iconRes == R.mipmap.icon_mic_off || iconRes == R.mipmap.icon_mic_on) {
            // Sends 1 to the room volume call when AppState.isMicOff is true and 0 otherwise,
            // using the current room id.
            HttpApiOTMCall.otmVolume(AppState.roomId, AppState.isMicOff ? 1 : 0,
                    new HttpCallback<OOOVolumeRet>() {
                        @Override
                        public void onHttpRet(int code, String msg, OOOVolumeRet obj) {
                            // Only a result code other than 1 produces feedback: the server
                            // message is shown as a toast, while success is silent.
                            if (code != 1) {
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
        } else if (iconRes == R.mipmap.icon_camera_off || iconRes == R.mipmap.icon_camera_on) {
            // Both camera icons pass force = true; setCameraEnabled then picks the direction from
            // AppState.isCameraOff.
            setCameraEnabled(true);
        } else if (iconRes == R.mipmap.icon_camera_transfer) {
            LiveCloudManager.getInstance().switchCamera();
        } else if (iconRes == R.mipmap.icon_more_room_game) {
            DataCleaner.getInstance().send(AppState.ACTION_GAME, null);
        } else if (iconRes == R.mipmap.icon_clear) {
            DataCleaner.getInstance().send(AppState.ACTION_CLEAR, null);
        } else if (iconRes == R.mipmap.icon_report) {
            // Reports targetUid, which is 0 when the dialog was opened without a "toUid" argument.
            ARouter.getInstance().build("/KlcHome/UserReportActivity")
                    .withLong("userId", targetUid).navigation();
        } else if (iconRes == R.mipmap.icon_beauty) {
            DataCleaner.getInstance().send(AppState.ACTION_BEAUTY, null);
        } else if (iconRes == R.mipmap.icon_more_room_music) {
            DataCleaner.getInstance().send(AppState.ACTION_MUSIC, null);
        } else if (iconRes == R.mipmap.icon_more_room_svip) {
            DataCleaner.getInstance().send(AppState.ACTION_SVIP, null);
        }
    }

    /**
     * Flips the audio through LiveCloudManager and AppState.isMuted together, so the next menu
     * build shows the opposite label.
     */
    private void toggleMute() {
        if (AppState.isMuted) {
            LiveCloudManager.getInstance().setAudioEnabled(true);
            AppState.isMuted = false;
        } else {
            LiveCloudManager.getInstance().setAudioEnabled(false);
            AppState.isMuted = true;
        }
        // Sent after both the engine call and the flag update, so anything receiving
        // ACTION_MUTE_CHANGED reads the new AppState.isMuted value.
        DataCleaner.getInstance().send(AppState.ACTION_MUTE_CHANGED, null);
    }

    private void resetCamera() {
        setCameraEnabled(false);
    }

    /**
     * Does nothing unless force is true. When AppState.isCameraOff is true, it calls disableCamera
     * and clears the flag; otherwise it calls enableCamera with a placeholder bitmap and sets the
     * flag. In both cases it then sends ACTION_CAMERA_CHANGED.
     */
    private void setCameraEnabled(boolean force) {
        if (AppState.isCameraOff) {
            if (force) {
                LiveCloudManager.getInstance().disableCamera();
                AppState.isCameraOff = false;
                DataCleaner.getInstance().send(AppState.ACTION_CAMERA_CHANGED, null);
            }
        } else {
            if (force) {
                // The placeholder bitmap is decoded from resources on each call, and getResources
                // requires the dialog to still be attached.
                LiveCloudManager.getInstance().enableCamera(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_live_pause_placeholder));
                AppState.isCameraOff = true;
                DataCleaner.getInstance().send(AppState.ACTION_CAMERA_CHANGED, null);
            }
        }
    }
}
