/*
 * Builds the bottom button bar of a one-to-one live room and wires it to the app-wide DataCleaner
 * event bus. init registers listeners for room, mute, volume, gift-tip and SVIP events, and routes
 * each button tap through onClick, which mostly posts an event for other listeners or calls
 * LiveCloudManager directly. setBottom picks which buttons appear from AppState.liveRole and
 * boolean config resources once ROOM_READY arrives. The static flags AppState.isMuted and isMicOff
 * are shared with the handlers and are reset here. SVIP status comes from the cached UserInfo,
 * with a network query as the fallback, and that query refreshes the cache.
 */
package com.britevan.one2onelive.component;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseComponent;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.busooolive.httpApi.HttpApiOTMCall;
import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.livecloud.engine.LiveCloudManager;
import com.britevan.one2onelive.R;
import com.britevan.one2onelive.databinding.One2oneSvipBottomBinding;
import com.britevan.one2onelive.viewmodel.One2OneSvipBottomViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtil;

import app.common.core.config.ApiConstants;
import app.common.core.config.AppState;
import app.common.core.http.HttpCallback;
import app.common.core.http.UserSession;
import app.common.core.listener.EventListener;
import app.common.core.storage.ConfigCache;
import app.common.core.storage.DataCleaner;

public class One2OneSvipBottomComponent extends BaseComponent<One2oneSvipBottomBinding, One2OneSvipBottomViewModel> implements View.OnClickListener {

    /**
     * Gift tips popup, created on the first SHOW_GIFT_TIPS event and kept in this field for later
     * events.
     */
    private PopupWindow popupWindow;

    public One2OneSvipBottomComponent(Context act, ViewGroup layoutGroup) {
        super(act, layoutGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_svip_bottom;
    }

    @Override
    protected void init() {
        // The bar is attached and its buttons are chosen only once the room is ready, because
        // setBottom reads AppState.liveRole.
        DataCleaner.getInstance().register(AppState.ROOM_READY, new EventListener() {
            @Override
            public void onEvent(Object object) {
                addToParent();
                setBottom();
            }
        });

        //释放资源
        DataCleaner.getInstance().register(AppState.ROOM_CLOSED, new EventListener() {
            @Override
            public void onEvent(Object object) {
                clean();
            }
        });

        //显示礼物tips浮窗（礼物说明）
        DataCleaner.getInstance().register(AppState.SHOW_GIFT_TIPS, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // Tips are shown only to the two audience roles, anchored on the gift button;
                // every other role ignores the event.
                if (AppState.liveRole == AppState.LiveRole.AUDIENCE || AppState.liveRole == AppState.LiveRole.AUDIENCE_ONE2ONE) {
                    showGiftTipsPopupWindow(binding.ivGift);
                }
            }
        });

        //麦克风禁麦，静音 UI
        DataCleaner.getInstance().register(AppState.MUTE_CHANGED, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // The icon follows AppState.isMuted, which onClick toggles before posting this
                // event: muted shows icon_bottom_mute_off and unmuted shows icon_bottom_mute_on.
                if (AppState.isMuted) {
                    binding.ivMute.setImageResource(R.mipmap.icon_bottom_mute_off);
                } else {
                    binding.ivMute.setImageResource(R.mipmap.icon_bottom_mute_on);
                }
            }
        });

        //麦克风状态变更
        DataCleaner.getInstance().register(AppState.VOLUME_CHANGED, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // The payload is cast without a check, so this event must carry an OOOVolumeRet.
                OOOVolumeRet volumeRet = (OOOVolumeRet) object;
                // Only changes for the signed-in user are applied; events about the other party
                // are ignored.
                if (volumeRet.operateUid == UserSession.getUid()) {
                    // operateStatus 1 turns the mic on and any other value turns it off.
                    if (volumeRet.operateStatus == 1) {
                        AppState.isMicOff = false;
                        LiveCloudManager.getInstance().setMicEnabled(true);
                        // The shared flag and the engine change even when ivMike is hidden; only
                        // the icon update depends on visibility.
                        if (binding.ivMike.getVisibility() == View.VISIBLE) {
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike);
                        }
                    } else {
                        AppState.isMicOff = true;
                        LiveCloudManager.getInstance().setMicEnabled(false);
                        if (binding.ivMike.getVisibility() == View.VISIBLE) {
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike_off);
                        }
                    }
                }
            }
        });
        DataCleaner.getInstance().register(AppState.CHECK_SVIP, new EventListener() {
            @Override
            public void onEvent(Object object) {
                // A cached UserInfo already marked SVIP is answered at once with no request. A
                // missing cache or any other isSvip value falls through to getSVipInfo, which
                // posts IS_SVIP or NOT_SVIP when the reply arrives.
                ApiUserInfo userInfo = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
                if (userInfo != null && userInfo.isSvip == 1) {    //是svip
                    DataCleaner.getInstance().post(AppState.IS_SVIP, (Object) null);
                } else {
                    getSVipInfo();
                }
            }
        });


        // One listener serves every button, and onClick tells them apart by view id.
        binding.btnChat.setOnClickListener(this);
        binding.ivHangUp.setOnClickListener(this);
        binding.ivBeauty.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
        binding.ivSvip.setOnClickListener(this);
        binding.ivClearLeft.setOnClickListener(this);
        binding.ivFollow.setOnClickListener(this);
        binding.ivVip.setOnClickListener(this);
        binding.ivMute.setOnClickListener(this);
        binding.ivMike.setOnClickListener(this);
        binding.ivGame.setOnClickListener(this);
        binding.ivFlip.setOnClickListener(this);
        binding.ivWish.setOnClickListener(this);
        binding.ivReward.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);

        // Resets the shared AppState media flags for the new room, so the mute toggle and the
        // ivMike request start from the unmuted, mic-on state.
        AppState.isCameraOff = false;
        AppState.isMicOff = false;
        AppState.isMuted = false;
    }

    @Override
    public void onClick(View view) {
        // A tap that isFastClick flags is dropped for every button, so a quick double tap on
        // hang-up or mike sends only one event or request.
        if (ClickUtils.isFastClick()) return;

        if (view.getId() == R.id.ivHangUp) {
            DataCleaner.getInstance().post(AppState.HANG_UP, (Object) null);
        } else if (view.getId() == R.id.btn_chat) {
            DataCleaner.getInstance().post(AppState.OPEN_CHAT, (Object) null);
        } else if (view.getId() == R.id.ivBeauty) {
            DataCleaner.getInstance().post(AppState.OPEN_BEAUTY, (Object) null);
        } else if (view.getId() == R.id.ivMusic) {
            DataCleaner.getInstance().post(AppState.OPEN_MUSIC, (Object) null);
        } else if (view.getId() == R.id.ivSvip) {
            // Posts CHECK_SVIP, which the listener registered in init answers from the cache or
            // the network.
            DataCleaner.getInstance().post(AppState.CHECK_SVIP, (Object) null);
        } else if (view.getId() == R.id.ivFollow) {
            DataCleaner.getInstance().post(AppState.OPEN_FOLLOW, (Object) null);
        } else if (view.getId() == R.id.ivVip) {
            // The uid and token parameters are appended directly after VIP_CENTER_PATH; this code
            // adds no separator before _uid_.
            ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                    .withString("webUrl", UserSession.getServerConfig().getDomain() + ApiConstants.VIP_CENTER_PATH + "_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken())
                    .navigation();
        } else if (view.getId() == R.id.ivMute) {//麦克风禁麦，静音
            // Toggles the engine mute and the shared flag together, then posts MUTE_CHANGED so the
            // icon handler in init redraws.
            if (AppState.isMuted) {
                LiveCloudManager.getInstance().setMuted(false);
                AppState.isMuted = false;
            } else {
                LiveCloudManager.getInstance().setMuted(true);
                AppState.isMuted = true;
            }
            DataCleaner.getInstance().post(AppState.MUTE_CHANGED, (Object) null);
        } else if (view.getId() == R.id.ivMike) {
            // Requests the opposite of the current mic state: it sends 1 while isMicOff is true
            // and 0 otherwise, the same values the VOLUME_CHANGED handler reads as on and off.
            // This callback only reports failures, and the icon and engine change in that handler.
            HttpApiOTMCall.otmVolume(AppState.roomId, AppState.isMicOff ? 1 : 0, new HttpCallback<OOOVolumeRet>() {
                @Override
                public void onHttpRet(int code, String msg, OOOVolumeRet ret) {
                    if (code != 1) {
                        ToastUtil.showToast(msg);
                    }
                }
            });
        } else if (view.getId() == R.id.ivGame) {
            DataCleaner.getInstance().post(AppState.OPEN_GAME, (Object) null);
        } else if (view.getId() == R.id.ivFlip) {
            LiveCloudManager.getInstance().switchCamera();
        } else if (view.getId() == R.id.ivWish) {
            DataCleaner.getInstance().post(AppState.OPEN_WISH, (Object) null);
        } else if (view.getId() == R.id.ivReward) {
            DataCleaner.getInstance().post(AppState.OPEN_REWARD, (Object) null);
        } else if (view.getId() == R.id.ivClear || view.getId() == R.id.ivClearLeft ) {
            DataCleaner.getInstance().post(AppState.CLEAR_SCREEN, (Object) null);
        } else if (view.getId() == R.id.ivGift) {
            DataCleaner.getInstance().post(AppState.OPEN_GIFT, (Object) null);
        }
    }

    /**
     * Chooses buttons by role and config flags. It mostly only makes views visible, and ivGame and
     * ivWish are the only views it hides, so any button no branch turns on keeps whatever
     * visibility the layout gives it.
     */
    private void setBottom() {
        // When this flag is set, the flip button takes the game button's place for every role.
        if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomShowFlip)) {//直播间底部栏，相机选项
            binding.ivGame.setVisibility(View.GONE);
            binding.ivFlip.setVisibility(View.VISIBLE);
        }

        if (AppState.liveRole == AppState.LiveRole.ANCHOR) {  //角色
            // With the all-mike flag, mute and mike replace beauty and music for the anchor.
            if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAllShowMike)) {//麦克风
                binding.ivMute.setVisibility(View.VISIBLE);
                binding.ivMike.setVisibility(View.VISIBLE); //麦克风
            } else {
                binding.ivBeauty.setVisibility(View.VISIBLE); //美颜
                binding.ivMusic.setVisibility(View.VISIBLE); //音乐
            }
            if (!ConfigUtils.getBoolean(R.bool.hideAnchorWish)) {//允许主播心愿
                // Reward and wish are alternatives: when wishes are allowed, O2OShowAskReward
                // picks reward and otherwise wish.
                if (ConfigUtils.getBoolean(R.bool.O2OShowAskReward)) {//允许主播悬赏
                    binding.ivReward.setVisibility(View.VISIBLE);//悬赏
                } else {
                    binding.ivWish.setVisibility(View.VISIBLE);//心愿
                }
            }
            // Runs after the wish choice so it can override it: with anchor gift on, ivWish is
            // hidden again even if it was just shown, while ivReward stays visible.
            if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAnchorShowGift)) {
                binding.ivGift.setVisibility(View.VISIBLE); //礼物
                binding.ivWish.setVisibility(View.GONE);//心愿
            }
            if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAnchorShowClear)) {//主播清屏选项
                binding.ivClear.setVisibility(View.VISIBLE); //清屏
            }
        } else if (AppState.liveRole == AppState.LiveRole.AUDIENCE) {    //观众
            if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAllShowMike)) {//麦克风
                binding.ivMute.setVisibility(View.VISIBLE);
                binding.ivMike.setVisibility(View.VISIBLE); //麦克风
            } else {
                if (!ConfigUtils.getBoolean(R.bool.O2OVideoBottomAudienceHideSvip)) {//观众隐藏Svip页面的入口
                    binding.ivSvip.setVisibility(View.VISIBLE);
                }
                if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAudienceShowClear)) {//观众显示清屏
                    binding.ivClearLeft.setVisibility(View.VISIBLE);
                }
                //粉丝团
                if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                    binding.ivFollow.setVisibility(View.VISIBLE);
                } else if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAudienceShowMike)) {
                    binding.ivMike.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNoneLeft.setVisibility(View.VISIBLE);
                }
            }
            // Audiences get the gift button in both mike modes.
            binding.ivGift.setVisibility(View.VISIBLE); //礼物

        } else if (AppState.liveRole == AppState.LiveRole.BROADCAST) {
            // The BROADCAST role follows the ANCHOR rules, except that without the all-mike flag
            // it shows beauty and mike instead of beauty and music.
            if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAllShowMike)) {//麦克风
                binding.ivMute.setVisibility(View.VISIBLE);
                binding.ivMike.setVisibility(View.VISIBLE); //麦克风
            } else {
                binding.ivBeauty.setVisibility(View.VISIBLE); //美颜
                binding.ivMike.setVisibility(View.VISIBLE); //麦克风
            }
            if (!ConfigUtils.getBoolean(R.bool.hideAnchorWish)) {
                if (ConfigUtils.getBoolean(R.bool.O2OShowAskReward)) {
                    binding.ivReward.setVisibility(View.VISIBLE); //悬赏
                } else {
                    binding.ivWish.setVisibility(View.VISIBLE); //心愿
                }
            }
            if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAnchorShowGift)) {
                binding.ivGift.setVisibility(View.VISIBLE); //礼物
                binding.ivWish.setVisibility(View.GONE); //心愿
            }
            if (ConfigUtils.getBoolean(R.bool.O2OVideoBottomAnchorShowClear)) {
                binding.ivClear.setVisibility(View.VISIBLE); //清屏
            }
        } else {
            // Any other role, such as AUDIENCE_ONE2ONE, gets beauty, VIP center and gift with no
            // config checks.
            binding.ivBeauty.setVisibility(View.VISIBLE); //美颜
            binding.ivVip.setVisibility(View.VISIBLE);    //会员中心
            binding.ivGift.setVisibility(View.VISIBLE); //礼物
        }

        // This check runs last, so for every role hideGame hides ivGame and shows ivClear, even
        // where the role branch left ivClear off by its own flag.
        if (ConfigUtils.getBoolean(R.bool.hideGame)) {//隐藏游戏
            binding.ivGame.setVisibility(View.GONE);
            binding.ivClear.setVisibility(View.VISIBLE); //清屏
        }
    }

    //清除资源数据
    public void clean() {
        // Called from the ROOM_CLOSED listener; only the view is detached here.
        removeFromParent();
    }
    //弹出方向气泡
    private void showGiftTipsPopupWindow(View anchor) {
        // The first call builds and shows the popup; later calls take the else branch and dismiss
        // the stored window.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_gift_tips_layout, null);
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Outside touches and focus let a tap elsewhere or Back close the popup.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);


            // measure(0, 0) passes UNSPECIFIED specs, so the anchor reports its natural size, and
            // that size stands in for the popup size in the offset below.
            anchor.measure(0, 0);
            int popWindowWidth = anchor.getMeasuredWidth();
            int popWindowHeight = anchor.getMeasuredHeight();

            int[] locations = new int[2];
            anchor.getLocationOnScreen(locations);
            // Centres the popup horizontally on the anchor and lifts it above it. For an anchor at
            // screen (900, 2000) with width 120 and measured size 120 by 120, x = 900 + 60 - 60 =
            // 900 and y = 2000 - 120 + 50 = 1930.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, locations[0] + anchor.getWidth() / 2 - popWindowWidth / 2, locations[1] - popWindowHeight + 50);  //在顶部居中显示
            popupWindow.showAsDropDown(anchor);//从当前View的底部往下显示

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tip itself also closes it.
                    popupWindow.dismiss();
                }
            });

        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * 获取视频聊天svip信息
     */
    private void getSVipInfo() {
        HttpApiUserController.getMyHeadInfo(new HttpCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead infoMyHead) {
                // A failed request or empty body counts as not SVIP, so listeners always get
                // NOT_SVIP rather than no answer.
                if (code == 1 && infoMyHead != null) {
                    if (infoMyHead.userInfo.isSvip == 1) {  //是svip
                        // Marks the cached UserInfo as SVIP so the next CHECK_SVIP is answered
                        // from the cache without a request; if no UserInfo is cached, IS_SVIP is
                        // still posted.
                        ApiUserInfo userInfo = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
                        if (userInfo != null) {
                            userInfo.isSvip = 1;
                            ConfigCache.getInstance().put("UserInfo", userInfo);
                        }
                        DataCleaner.getInstance().post(AppState.IS_SVIP, (Object) null);
                    } else {
                        DataCleaner.getInstance().post(AppState.NOT_SVIP, (Object) null);
                    }
                } else {
                    DataCleaner.getInstance().post(AppState.NOT_SVIP, (Object) null);
                }
            }
        });
    }
}
