/*
 * Base main-screen activity that runs a one-dialog-at-a-time startup chain, requests location and
 * media permissions, and routes the live, voice-live, trend and video entry points. onCreate
 * registers for EventBus and starts the birthday check and checkAppUpdate in parallel. Each chain
 * step either shows a dialog whose dismiss listener calls the next step, or calls the next step
 * directly. The last step, requestStartupPermissions, sets the permission flags that onResume
 * reads to finish any pending location requests. Subscriber methods keep unread counts, IM
 * voice-review results and logout state in step, and subclasses fill in the empty protected hooks.
 */
package com.britevan.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.activty.BaseApplication;
import com.britevan.buscommon.entity.SysNotic;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.AdminLoginAwardVO;
import com.britevan.busgraderight.httpApi.HttpApiNobleController;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.busoperation.apicontroller.httpApi.HttpApiOperationController;
import com.britevan.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.modelvo.OOORegisterCallVO;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.bususer.apicontroller.httpApi.HttpApiUserManagerController;
import com.britevan.bususer.model.MsgNotifySwitchVO;
import com.britevan.commonview.dialog.AccountDisableDialog;
import com.britevan.commonview.dialog.AppUpdateDialog;
import com.britevan.commonview.dialog.DialogManager;
import com.britevan.commonview.dialog.LiveTipDialog;
import com.britevan.commonview.dialog.MainStartDialog;
import com.britevan.commonview.dialog.PermissionTipDialog;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.commonview.manager.ChatSessionManager;
import com.britevan.commonview.service.DownloadService;
import com.britevan.imjmessage.bean.MsgExtraInfoBean;
import com.britevan.imjmessage.bean.MsgVoiceResultBean;
import com.britevan.imjmessage.chat2.MessageManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.entity.AppPosts;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.model.ApiNoRead;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.libuser.model.ApiVersion;
import com.britevan.livecloud.manager.LiveCloudManager;
import com.britevan.main.R;
import com.britevan.main.dialog.BigGiftDialog;
import com.britevan.main.dialog.ConsecutiveLoginDialog;
import com.britevan.main.dialog.ForceLocationDialog;
import com.britevan.main.dialog.FreeCallDialog;
import com.britevan.main.dialog.InvitationCodeDialog;
import com.britevan.main.dialog.ProhibitionDialog;
import com.britevan.main.dialog.SystemNoticeDialog;
import com.britevan.map.location.LocationManager;
import com.britevan.money.dialog.FirstRechargeDialog;
import com.britevan.util.auth.manager.AuthorizationManager;
import com.britevan.util.dialog.ConfirmDialogUtil;
import com.britevan.util.dialog.DialogHelper;
import com.britevan.util.dialog.TipDialogUtil;
import com.britevan.util.image.GifLoader;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.permission.common.PermissionCallback;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.AndroidUtil;
import com.britevan.util.utils.AppInfoUtil;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.FontUtil;
import com.britevan.util.utils.LogUtil;
import com.britevan.util.utils.SystemSettingUtils;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.dortario666.imsocket.model.ImMessage;

import app.common.core.config.AppState;
import app.common.core.event.AccountDisableEvent;
import app.common.core.event.ReloadEvent;
import app.common.core.event.LogoutEvent;
import app.common.core.event.UnReadCountEvent;
import app.common.core.event.UserLoginRewardsEvent;
import app.common.core.event.ImReceiveManyMsgEvent;
import app.common.core.event.ImUnReadCountEvent;
import app.common.core.event.ImVoiceResultEvent;
import app.common.core.event.LoginEvent;
import app.common.core.event.MainJumpEvent;
import app.common.core.event.MainPublishVideoEvent;
import app.common.core.event.MainStartPlayEvent;
import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;
import app.common.core.im.IMManager;
import app.common.core.storage.ConfigCache;
import app.common.core.storage.DataCleaner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscriber methods only receive events between EventBus registration in onCreate and
 * unregistration in onDestroy. Subclasses draw badges through refreshUnread, switch tabs through
 * onJumpTab and rebuild the screen through restartMain.
 */
public class BaseMainActivity extends BaseActivity {

    private static final String TAG = BaseMainActivity.class.getSimpleName();

    //未读消息数
    protected long unreadTotal = 0;
    //IM未读消息数
    protected long imUnReadCount = 0;
    //上次点击返回键时刻
    private long lastBackPressTime;
    //权限处理
    protected PermissionHelper permissionHelper;

    //权限检查标记，避免重复请求
    private boolean permissionChecked = false;
    /**
     * Becomes true once the user answers the one-click permission tip (confirm or later), or when
     * that tip was already shown. onResume combines it with permissionRequested to run
     * requestLocationPermissions at most once.
     */
    private boolean permissionGranted = false;
    /**
     * Guards onResume so each runtime permission request it starts happens at most once per
     * activity instance. The confirm path of the tip dialog sets it in advance so onResume does
     * not repeat that request.
     */
    private boolean permissionRequested = false;
    /**
     * True only when the app was not yet authorized and the cached "androidOneClickAuthorization"
     * value is 1. While false, onResume falls back to requestBasicPermissions instead of the wider
     * location request.
     */
    private boolean oneClickAuthEnabled = false;
    /**
     * Kept so showForceLocationDialog and onResume can check whether the dialog is on screen
     * before creating another one or re-requesting location.
     */
    private ForceLocationDialog forceLocationDialog;
    /**
     * Debounce flag for the location re-request in onResume. It is set before the request and
     * cleared 500 ms later by a posted runnable, so resumes within that window do not fire a
     * second request.
     */
    private boolean locationRequestPending = false;
    /**
     * Lets onResume ignore the first resume after the forced-location dialog appears. Only later
     * resumes, such as returning from app settings, re-request location.
     */
    private boolean locationDialogShown = false;

    /**
     * Maps each MainStartDialog choice to an entry method. The same listener is used by
     * showPublishDialog and by the default branch of startOnClick.
     */
    private MainStartDialog.MainStartListener mainStartListener = new MainStartDialog.MainStartListener() {
        @Override
        public void onStartLive() {
            startLive();
        }

        @Override
        public void onRecordTrend() {
            recordTrend();
        }

        @Override
        public void onStartVoiceLive() {
            startVoiceLive();
        }

        @Override
        public void onPublishVideo() {
            recordPublishVideo();
        }

        @Override
        public void onRecordVideo() {
            // Same open type 4 and request code 1002 as recordPublishVideo, but passes 1 as the
            // third recorder argument, so the result is still routed to the video publish page by
            // onActivityResult.
            requestOpenAuth(4, new OpenAuthCallback() {
                @Override
                public void onOpenAuth(OpenAuthDataVO beans) {
                    VideoRecordActivity.startForResult(BaseMainActivity.this, 1002, 1, false, true, 0, 9);
                }
            });
        }
    };

    // ======================== 权限请求 ========================

    private void requestStartupPermissions() {
        // Set first because this method is the end of the startup chain. Until it runs, onResume
        // does no permission work, so permission prompts never overlap the chain's dialogs.
        permissionChecked = true;
        // An already authorized app skips the tip dialog and asks for the basic set directly; the
        // one-click and permissionAuth flags are then left untouched.
        if (AuthorizationManager.getInstance().isAuthorized(mContext)) {
            requestBasicPermissions();
            return;
        }

        // Defaults to 1 when the key is absent, so the one-click path is taken unless the cached
        // config holds another value.
        int oneClick = ConfigCache.getInstance().get("androidOneClickAuthorization", 1);
        if (oneClick == 1) {
            oneClickAuthEnabled = true;
            // The flag is written before the dialog is shown, so the tip appears at most once
            // until ConfigCache is cleared, for example by onTokenInvalidEvent on logout.
            boolean dialogShowed = ConfigCache.getInstance().get("permission_dialog_showed", false);
            if (!dialogShowed) {
                ConfigCache.getInstance().put("permission_dialog_showed", true);
                PermissionTipDialog.getInstance().show(mContext, new PermissionTipDialog.PermissionTipCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirm requests the wider set at once and sets permissionRequested, so
                        // the next onResume does not ask again.
                        permissionGranted = true;
                        permissionRequested = true;
                        requestLocationPermissions();
                    }

                    @Override
                    public void onLater() {
                        // "Later" only marks the user as answered; permissionRequested stays
                        // false, so the next onResume runs requestLocationPermissions.
                        permissionGranted = true;
                    }
                });
            } else {
                // Tip already seen on an earlier launch: the basic set is requested now. Because
                // permissionRequested is still false, the following onResume also runs
                // requestLocationPermissions.
                permissionGranted = true;
                requestBasicPermissions();
            }
        } else {
            // Non-one-click path: the authorization flow is handed to AuthorizationManager once
            // per stored "permissionAuth" flag. oneClickAuthEnabled stays false, so onResume
            // requests the basic set once.
            boolean isAuth = ConfigCache.getInstance().get("permissionAuth", false);
            if (!isAuth) {
                ConfigCache.getInstance().put("permissionAuth", true);
                AuthorizationManager.getInstance().requestAuthorization(mContext);
            }
        }
    }

    /**
     * Wider request used after the tip dialog or from onResume; it covers phone state, both
     * location permissions and external storage read/write.
     */
    private void requestLocationPermissions() {
        permissionHelper.requestPermissions(false,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void onResult(boolean all, List<String> granted, List<String> denied, List<String> deniedForever) {
                        // Location starts when every permission is granted, or when both location
                        // permissions are among those granted even if phone state or storage was
                        // refused. Otherwise the forced-location dialog appears only when the
                        // mainForceLocation resource is true.
                        if (all || (granted != null && granted.contains(Manifest.permission.ACCESS_FINE_LOCATION) && granted.contains(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                            LocationManager.getInstance().start();
                        } else if (ConfigUtils.getBoolean(R.bool.mainForceLocation)) {
                            showForceLocationDialog();
                        }
                    }
                });
    }

    /**
     * Smaller request without storage, used when the app is already authorized, when the tip was
     * seen before, or from onResume in the non-one-click path. Its result handling matches
     * requestLocationPermissions.
     */
    private void requestBasicPermissions() {
        permissionHelper.requestPermissions(false,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE}, new PermissionCallback() {
                    @Override
                    public void onResult(boolean all, List<String> granted, List<String> denied, List<String> deniedForever) {
                        if (all || (granted != null && granted.contains(Manifest.permission.ACCESS_FINE_LOCATION) && granted.contains(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                            LocationManager.getInstance().start();
                        } else if (ConfigUtils.getBoolean(R.bool.mainForceLocation)) {
                            showForceLocationDialog();
                        }
                    }
                });
    }

    // ======================== 启动弹窗链 ========================

    private void showBirthdayWelcomeFlow() {
        // Runs from onCreate independently of the update chain, so the birthday greeting can
        // appear alongside the chain's dialogs. It asks the noble controller about privilege 4004
        // and continues only on a success response.
        HttpApiNobleController.getIsOwnerPrivilege(4004, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // The greeting continues only when no_use is non-empty and parses to the integer
                // 2.
                if (code == 1 && info != null && !TextUtils.isEmpty(info.no_use) && Integer.parseInt(info.no_use) == 2) {
                    ApiUserInfo userInfo = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
                    if (userInfo != null) {
                        DateUtil dateUtil = new DateUtil();
                        // Compares today's month-day with the month-day of the cached birthday.
                        // For example, a birthday "1995-06-12" becomes "06-12" and matches any day
                        // whose format gives "06-12"; the year is ignored.
                        String month = dateUtil.format("MM-dd");
                        DateUtil dateUtil1 = new DateUtil(userInfo.birthday, "yyyy-MM-dd");
                        String birthday = dateUtil1.format("MM-dd");
                        if (month.equals(birthday)) {
                            // The stored value is the full birthday string rather than a year.
                            // Once stored, it equals userInfo.birthday on every later matching
                            // day, so the greeting is skipped until the cache is cleared or the
                            // birthday changes.
                            String oldBirthday = ConfigCache.getInstance().get("Birthday_Welcome", "");
                            if(oldBirthday.equals(userInfo.birthday)){
                                return;
                            }
                            // Stored before the dialog is built, so a second response arriving on
                            // the same day does not show it twice.
                            ConfigCache.getInstance().put("Birthday_Welcome",userInfo.birthday);
                            showBirthdayWelcome(userInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * First step after the update dialog. A logged-out user jumps straight to the
     * consecutive-login step, which in turn forwards without a request.
     */
    private void showProhibitionFlow() {
        if (UserSession.isLogin()) {
            HttpApiAppLogin.getUseLicense(new HttpCallback<AppPosts>() {
                @Override
                public void onHttpRet(int code, String msg, AppPosts info) {
                    // The license dialog appears only when isUseLicense is 0, status is 1 and the
                    // excerpt is non-empty. Any other response, including a failed request, moves
                    // on to the big-gift step.
                    if (code == 1 && info != null && info.isUseLicense == 0 && info.status == 1
                            && !TextUtils.isEmpty(info.postExcerpt)) {
                        ProhibitionDialog prohibitionDialog = new ProhibitionDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("appPost", info);
                        prohibitionDialog.setArguments(bundle);
                        prohibitionDialog.setOnProhibitionDialogListener(new ProhibitionDialog.ProhibitionDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Dismissing the license dialog is the only way the chain
                                // continues from here.
                                showBigGiftFlow();
                            }
                        });
                        prohibitionDialog.show(getSupportFragmentManager(), "ProhibitionDialog");
                    } else {
                        showBigGiftFlow();
                    }
                }
            });
        } else {
            showConsecutiveLoginFlow();
        }
    }

    /**
     * The big-gift dialog needs login, the showMainBigGift resource and a non-empty cached
     * "firstPackList"; every other case forwards to the consecutive-login step.
     */
    private void showBigGiftFlow() {
        if (UserSession.isLogin()) {
            boolean containBigGift = ConfigUtils.getBoolean(R.bool.showMainBigGift);
            if (containBigGift) {
                int isFirstLogin = ConfigCache.getInstance().get("isFirstLogin", 0);
                List<GiftPackVO> giftList = ConfigCache.getInstance().getList("firstPackList", GiftPackVO.class);
                if (isFirstLogin == 1 && giftList != null && giftList.size() > 0) {
                    // isFirstLogin moves from 1 to 2 before showing, so the big gift appears once
                    // per first login even if the dialog is never dismissed normally.
                    ConfigCache.getInstance().put("isFirstLogin", 2);
                    BigGiftDialog bigGiftDialog = new BigGiftDialog();
                    bigGiftDialog.setGiftList(giftList);
                    bigGiftDialog.setOnBigGiftDialogListener(new BigGiftDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            showConsecutiveLoginFlow();
                        }
                    });
                    bigGiftDialog.show(getSupportFragmentManager(), "BigGiftDialog");
                } else {
                    showConsecutiveLoginFlow();
                }
            } else {
                showConsecutiveLoginFlow();
            }
        } else {
            showConsecutiveLoginFlow();
        }
    }

    private void showConsecutiveLoginFlow() {
        if (UserSession.isLogin()) {
            // Any successful response with a body shows the reward dialog with its day count and
            // coin amount. Failures and a null body skip to sign-in.
            HttpApiOperationController.getContinueLogin(new HttpCallback<AdminLoginAwardVO>() {
                @Override
                public void onHttpRet(int code, String msg, AdminLoginAwardVO info) {
                    if (code == 1 && info != null) {
                        ConsecutiveLoginDialog consecutiveLoginDialog = new ConsecutiveLoginDialog();
                        consecutiveLoginDialog.setLoginReward(info.day, info.coin);
                        consecutiveLoginDialog.setOnConsecutiveLoginListener(new ConsecutiveLoginDialog.DismissListener() {
                            @Override
                            public void onDismiss() {
                                showSignInFlow();
                            }
                        });
                        consecutiveLoginDialog.show(getSupportFragmentManager(), "ConsecutiveLoginDialog");
                    } else {
                        showSignInFlow();
                    }
                }
            });
        } else {
            showSignInFlow();
        }
    }

    private void showSignInFlow() {
        // Builds that include the advance feature skip sign-in entirely, as do logged-out users
        // and builds with showMainSign off; each case forwards to the free-call step.
        boolean containAdvance = ConfigUtils.getBoolean(R.bool.containAdvance);
        if (!containAdvance) {
            if (UserSession.isLogin()) {
                boolean showMainSign = ConfigUtils.getBoolean(R.bool.showMainSign);
                if (showMainSign) {
                    // Today's "yyyy-MM-dd" is stored before the request is sent. The sign-in check
                    // therefore runs at most once per calendar day, even when the request fails or
                    // the list comes back empty.
                    String dateTime = ConfigCache.getInstance().get("user_today_is_first_login", "");
                    DateUtil dateUtil = new DateUtil();
                    String date = dateUtil.format("yyyy-MM-dd");
                    if (TextUtils.isEmpty(dateTime) || !dateTime.equals(date)) {
                        ConfigCache.getInstance().put("user_today_is_first_login", date);
                        HttpApiUserController.getSignInfo(new HttpCallback<ApiSignInDto>() {
                            @Override
                            public void onHttpRet(int code, String msg, ApiSignInDto info) {
                                // The dialog needs a non-empty signList. isSign is cached for
                                // other screens, and only isSign 0 (not yet signed) shows the
                                // dialog.
                                if (code == 1 && info != null && info.signList != null && info.signList.size() > 0) {
                                    ConfigCache.getInstance().put("userIsSign", info.isSign);
                                    if (info.isSign == 0) {
                                        SignInDialog signInDialog = new SignInDialog();
                                        signInDialog.setSignInInfo(info);
                                        signInDialog.setOnSignInDialogListener(new SignInDialog.DismissListener() {
                                            // Both closing and skipping the sign-in dialog
                                            // continue to the free-call step.
                                            @Override
                                            public void onDismiss() {
                                                showFreeCallFlow();
                                            }

                                            @Override
                                            public void onSkip() {
                                                showFreeCallFlow();
                                            }
                                        });
                                        signInDialog.show(getSupportFragmentManager(), "SignInDialog");
                                    } else {
                                        showFreeCallFlow();
                                    }
                                } else {
                                    showFreeCallFlow();
                                }
                            }
                        });
                    } else {
                        showFreeCallFlow();
                    }
                } else {
                    showFreeCallFlow();
                }
            } else {
                showFreeCallFlow();
            }
        } else {
            showFreeCallFlow();
        }
    }

    private void showFreeCallFlow() {
        // The free-call offer is only for logged-in users whose cached role is not 1, and only
        // when the containOne2One resource is set.
        if (UserSession.isLogin()){
            ApiUserInfo userInfo = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
            boolean containOne2One = ConfigUtils.getBoolean(R.bool.containOne2One);
            if (containOne2One && userInfo != null && userInfo.role != 1) {
                boolean userO2oFreeShow = ConfigCache.getInstance().get("userO2oFreeShow", false);
                if (!userO2oFreeShow) {
                    // The shown flag is set before the request, so a failed request does not retry
                    // on later launches.
                    ConfigCache.getInstance().put("userO2oFreeShow", true);
                    HttpApiUserController.getUserByregister(UserSession.getUserId(), new HttpCallback<OOORegisterCallVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, OOORegisterCallVO info) {
                            // Both registerCallSecond and registerCallTime must be positive; they
                            // are passed to the dialog under the same names.
                            if (code == 1 && info != null && info.registerCallSecond > 0 && info.registerCallTime > 0) {
                                FreeCallDialog freeCallDialog = new FreeCallDialog();
                                Bundle bundle = new Bundle();
                                bundle.putInt("registerCallSecond",info.registerCallSecond);
                                bundle.putInt("registerCallTime",info.registerCallTime);
                                freeCallDialog.setArguments(bundle);
                                freeCallDialog.setOnFreeCallDialogListener(new FreeCallDialog.DismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        showFirstRechargeFlow();
                                    }
                                });
                                freeCallDialog.show(getSupportFragmentManager(), "FreeCallDialog");
                            } else {
                                showFirstRechargeFlow();
                            }
                        }
                    });
                } else {
                    showFirstRechargeFlow();
                }
            } else {
                showFirstRechargeFlow();
            }
        }else {
            showFirstRechargeFlow();
        }
    }

    private void showFirstRechargeFlow() {
        if (UserSession.isLogin()) {
            // Requests recharge gifts only while the cached isFirstRecharge is 0 and the local
            // userFirstRecharge flag is false.
            int isFirstRecharge = ConfigCache.getInstance().get("isFirstRecharge", 0);
            boolean userFirstRecharge = ConfigCache.getInstance().get("userFirstRecharge", false);
            if (isFirstRecharge == 0 && !userFirstRecharge) {
                HttpApiOperationController.firstRechargeGift(new HttpListCallback<RechargeGiftVO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<RechargeGiftVO> list) {
                        if (code == 1 && list != null && list.size() > 0) {
                            // The flag is set only when the list is non-empty and the dialog is
                            // about to show. An empty or failed response leaves it false, so the
                            // request repeats on the next launch.
                            ConfigCache.getInstance().put("userFirstRecharge", true);
                            FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("RechargeGiftVO", (ArrayList<? extends Parcelable>) list);
                            firstRechargeDialog.setArguments(bundle);
                            firstRechargeDialog.setOnFirstRechargeDialogListener(new FirstRechargeDialog.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    showSystemNoticeFlow();
                                }
                            });
                            firstRechargeDialog.show(getSupportFragmentManager(), "FirstRechargeDialog");
                        } else {
                            showSystemNoticeFlow();
                        }
                    }
                });
            } else {
                showSystemNoticeFlow();
            }
        } else {
            showSystemNoticeFlow();
        }
    }

    private void showSystemNoticeFlow() {
        // Runs for logged-in and logged-out users alike; a failed request or null body skips to
        // the invitation step.
        HttpApiUserController.getSysNotic(new HttpCallback<SysNotic>() {
            @Override
            public void onHttpRet(int code, String msg, SysNotic info) {
                if (code == 1 && info != null) {
                    String data = ConfigCache.getInstance().get("sys_notice_showed_data", "");

                    DateUtil dateUtil = new DateUtil();
                    String date = dateUtil.format("yyyyMMdd");
                    // The stored key is the notice id followed by today's yyyyMMdd string. For
                    // example, showType 0 with id 7 is skipped when the stored key equals "7" plus
                    // today's string, and shown again the next day because the date part differs.
                    // showType 1 is shown on every launch.
                    if (info.showType != 1 && !TextUtils.isEmpty(data) && data.equals(info.id + date)) {
                        showInvitationFlow();
                    } else {
                        // The key is written before showing, so a notice that was skipped because
                        // it matched today is never rewritten.
                        ConfigCache.getInstance().put("sys_notice_showed_data", "" + info.id + date);
                        SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SysNotice", info);
                        systemNoticeDialog.setArguments(bundle);
                        systemNoticeDialog.setOnSystemNoticeDialogListener(new SystemNoticeDialog.SystemNoticeDismissListener() {
                            @Override
                            public void onDismiss() {
                                showInvitationFlow();
                            }
                        });
                        systemNoticeDialog.show(getSupportFragmentManager(), "SystemNoticeDialog");
                    }
                } else {
                    showInvitationFlow();
                }
            }
        });
    }

    private void showInvitationFlow() {
        // Last dialog of the chain: every branch ends in requestStartupPermissions, whether or not
        // the dialog is shown.
        if (UserSession.isLogin()) {
            int isPid = ConfigCache.getInstance().get("isPid", 0);
            int withdrawalMethod = ConfigCache.getInstance().get("configInvitationBindMethod", 1);
            int isRegCode = ConfigCache.getInstance().get("isRegCode", 0);
            int showType = ConfigCache.getInstance().get("configInvitationBindDisplay", 1);
            // Needs isPid 1 and bind method 1 (the default). Display 2 shows the dialog on every
            // launch; any other display value shows it once per stored userInvitationShowed flag.
            if (isPid == 1 && withdrawalMethod == 1) {
                boolean userInvitationShowed = ConfigCache.getInstance().get("userInvitationShowed", false);
                if (showType == 2 || !userInvitationShowed){
                    ConfigCache.getInstance().put("userInvitationShowed", true);
                    InvitationCodeDialog dialog = new InvitationCodeDialog();
                    Bundle bundle = new Bundle();
                    // isRegCode defaults to 0 when uncached and is forwarded unchanged to the
                    // dialog's arguments.
                    bundle.putInt("isRegCode", isRegCode);
                    dialog.setArguments(bundle);
                    dialog.setOnInvitationCodeDialogListener(new InvitationCodeDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            requestStartupPermissions();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "InvitationCodeDialog");
                } else {
                    requestStartupPermissions();
                }
            } else {
                requestStartupPermissions();
            }
        } else {
            requestStartupPermissions();
        }
    }

    // ======================== Dialog ========================

    private void showForceLocationDialog() {
        // Creates a new dialog only when none exists or its underlying Dialog is not showing, so
        // repeated denials from several request paths do not stack copies.
        if (forceLocationDialog == null || forceLocationDialog.getDialog() == null || !forceLocationDialog.getDialog().isShowing()) {
            forceLocationDialog = new ForceLocationDialog();
            forceLocationDialog.setOnForceLocationListener(new ForceLocationDialog.ForceLocationListener() {
                @Override
                public void onOpenSettings() {
                    // Opens the app's system settings. When the user returns, onResume re-requests
                    // location while this dialog is still showing.
                    AndroidUtil.openAppSettings();
                }
            });
            forceLocationDialog.show(getSupportFragmentManager(), "ForceLocationDialog");
        }
    }

    // ======================== 其他 ========================

    private void syncMsgNotifySwitch() {
        // Syncs the message tone: toneSwitch 1 stores userMsgBeep true and any other value stores
        // false. A failed request leaves the previously cached value unchanged.
        HttpApiUserManagerController.getMsgNotifySwitch(new HttpCallback<MsgNotifySwitchVO>() {
            @Override
            public void onHttpRet(int code, String msg, MsgNotifySwitchVO beans) {
                if (code == 1 && beans != null) {
                    if (beans.toneSwitch == 1) {
                        ConfigCache.getInstance().put("userMsgBeep", true);
                    } else {
                        ConfigCache.getInstance().put("userMsgBeep", false);
                    }
                }
            }
        });
    }

    /**
     * 启动弹窗链入口：升级提示 → 使用许可 → 大礼包 → 连续登录 → 签到 → 免费通话 → 首充
     * → 系统通知 → 邀请码 → 权限申请
     */
    private void checkAppUpdate() {
        // Sends the version name, the constant 1 and the version code. It is called from onCreate
        // and again from onLoginEvent, so a login during the activity's life restarts the whole
        // chain.
        HttpApiAppLogin.getAppUpdateInfoNew(AppInfoUtil.getVersionName(), 1, AppInfoUtil.getVersionCode(),
                new HttpCallback<ApiVersion>() {
                    @Override
                    public void onHttpRet(int code, String msg, ApiVersion info) {
                        // Only isConstraint 0 or 1 shows the update dialog; other values, failures
                        // and a null body continue directly to the license step.
                        if (code == 1 && info != null && (info.isConstraint == 0 || info.isConstraint == 1)) {
                            AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ApiVersion", info);
                            appUpdateDialog.setArguments(bundle);
                            appUpdateDialog.setOnAppUpdateDialogListener(new AppUpdateDialog.DismissListener() {
                                @Override
                                public void onDismiss() {
                                    showProhibitionFlow();
                                }
                            });
                            appUpdateDialog.show(getSupportFragmentManager(), "AppUpdateDialog");
                        } else {
                            showProhibitionFlow();
                        }
                    }
                });
    }

    private void fetchShortVideoUnread() {
        // Called from onResume when the containShortVideo resource is true. A success stores the
        // parsed no_use value as "ReadShortVideoNumber" for other screens to read.
        HttpApiAppShortVideo.isReadShortVideoNumber(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    ConfigCache.getInstance().put("ReadShortVideoNumber", Integer.parseInt(info.no_use));
                }
            }
        });
    }

    private void fetchSystemNoRead() {
        // Called on every resume for logged-in users. The posted UnReadCountEvent also reaches
        // this activity's onUnReadCountEvent, which updates unreadTotal and refreshes the badge.
        if (UserSession.isLogin()) {
            HttpApiMessage.getAppSystemNoRead(new HttpCallback<ApiNoRead>() {
                @Override
                public void onHttpRet(int code, String msg, ApiNoRead info) {
                    if (code == 1) {
                        EventBus.getDefault().post(new UnReadCountEvent(info.totalNoRead, info.systemNoRead,
                                info.videoNoRead, info.shortVideoNoRead, info.officialNewsNoRead));
                    }
                }
            });
        }
    }

    private void downloadNobGifts() {
        // The result code is not checked; any non-empty list passes the gift list of its first
        // element to DownloadService under "NobLiveGift".
        HttpApiNobLiveGift.getGiftList(-1, new HttpListCallback<ApiNobLiveGift>() {
            @Override
            public void onHttpRet(int i, String s, List<ApiNobLiveGift> list) {
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), DownloadService.class);
                    intent.putParcelableArrayListExtra("NobLiveGift", (ArrayList) list.get(0).giftList);
                    mContext.startService(intent);
                }
            }
        });
    }

    private void initXgPush() {
        // Push setup stops when either access value is null or empty, since TextUtils.isEmpty
        // treats null as empty. Vendor channels are configured only when both of their values are
        // present.
        String ACCESS_ID = getConfigValue("YSJ_XG_PUSH_ACCESS_ID");
        String ACCESS_KEY = getConfigValue("YSJ_XG_PUSH_ACCESS_KEY");
        if((TextUtils.isEmpty(ACCESS_ID) || TextUtils.isEmpty(ACCESS_KEY))){
            return;
        }
        XGPushConfig.enableDebug(this, true);

        if (!TextUtils.isEmpty(getConfigValue("YSJ_MI_PUSH_APP_ID")) && !TextUtils.isEmpty(getConfigValue("YSJ_MI_PUSH_APP_KEY"))) {
            XGPushConfig.setMiPushAppId(getApplicationContext(), getConfigValue("YSJ_MI_PUSH_APP_ID"));
            XGPushConfig.setMiPushAppKey(getApplicationContext(), getConfigValue("YSJ_MI_PUSH_APP_KEY"));
        }

        if (!TextUtils.isEmpty(getConfigValue("YSJ_OPPO_PUSH_APP_ID")) && !TextUtils.isEmpty(getConfigValue("YSJ_OPPO_PUSH_APP_KEY"))) {
            XGPushConfig.setOppoPushAppId(getApplicationContext(), getConfigValue("YSJ_OPPO_PUSH_APP_ID"));
            XGPushConfig.setOppoPushAppKey(getApplicationContext(), getConfigValue("YSJ_OPPO_PUSH_APP_KEY"));
        }

        // 启用第三方推送接口
        XGPushConfig.enableOtherPush(getApplicationContext(), true);

        // 创建通知渠道（系统弹窗推送）
        XGPushManager.createNotificationChannel(getApplicationContext(), "default_message", "默认通知", true, true, true, null);

        // 注册推送服务
        XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }

            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("TPush", "注册成功，设备token为：" + data);

                // The tag is the user id, an underscore and the device token. Once it is set, the
                // same string is reported to the app server as push type 8.
                XGPushManager.setTag(getApplicationContext(), UserSession.getUserId() + "_" + (String) data, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object o, int i) {
                        reportPushId(8, UserSession.getUserId() + "_" + (String) data);
                    }

                    @Override
                    public void onFail(Object o, int i, String s) {

                    }
                });
            }
        });
    }

    /**
     * Reads a manifest meta-data string. It returns null when the key is absent, and "" when the
     * value equals the literal in the next line or is shorter than two characters. Otherwise it
     * drops the last two characters, for example "abcd12" becomes "abcd".
     */
    private String getConfigValue(String key) {
        String value = AppInfoUtil.getMetaData(key);
        if (value != null) {
            if (value.equals(".袁")) {
                return "";
            }
            if (value.length() < 2) {
                return "";
            }
            return value.substring(0, value.length() - 2);
        }
        return null;
    }

    // ======================== 主播入口 ========================

    public void startLive() {
        // When a live session is active for this user, only a toast is shown. When the session
        // belongs to another user, all managed dialogs are dismissed and the auth request waits
        // 500 ms on the main thread before running.
        if (AppState.isLiving) {
            if (AppState.liveUserId == UserSession.getUserId()) {
                ToastUtil.showToast("您正在直播中");
            } else {
                DialogManager.getInstance().dismissAll();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Open type 1 requests storage, camera and audio. IMManager's live state
                        // is reset before routing so the anchor page starts with no leftover room
                        // state.
                        requestOpenAuth(1, new OpenAuthCallback() {
                            @Override
                            public void onOpenAuth(OpenAuthDataVO beans) {
                                IMManager.resetLiveState();
                                ARouter.getInstance().build("/KlcLive/LiveAnchorActivity").withParcelable("beans", beans).navigation();
                            }
                        });
                    }
                }, 500);
            }
        } else {
            requestOpenAuth(1, new OpenAuthCallback() {
                @Override
                public void onOpenAuth(OpenAuthDataVO beans) {
                    IMManager.resetLiveState();
                    ARouter.getInstance().build("/KlcLive/LiveAnchorActivity").withParcelable("beans", beans).navigation();
                }
            });
        }
    }

    public void showPublishDialog() {
        // Publish mode is set before the listener. The dialog is added through a fragment
        // transaction tagged with the runtime class name rather than through show().
        MainStartDialog mainStartDialog = new MainStartDialog();
        mainStartDialog.setPublishMode(true);
        mainStartDialog.setMainStartListener(mainStartListener);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(mainStartDialog, getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    public void recordTrend() {
        // Open type 2 starts the recorder with request code 1001 and mode 0; onActivityResult
        // routes that result to the trend publish page.
        requestOpenAuth(2, new OpenAuthCallback() {
            @Override
            public void onOpenAuth(OpenAuthDataVO beans) {
                VideoRecordActivity.startForResult(BaseMainActivity.this, 1001, 0, false, true, 0, 9);
            }
        });
    }

    public void recordPublishVideo() {
        requestOpenAuth(4, new OpenAuthCallback() {
            @Override
            public void onOpenAuth(OpenAuthDataVO beans) {
                // The publishVideoMerge resource picks recorder mode 0 or 2. Both use request code
                // 1002, whose result goes to the video publish page.
                if (ConfigUtils.getBoolean(R.bool.publishVideoMerge)) {
                    VideoRecordActivity.startForResult(BaseMainActivity.this, 1002, 0, false, true, 0, 9);
                } else {
                    VideoRecordActivity.startForResult(BaseMainActivity.this, 1002, 2, false, true, 0, 9);
                }
            }
        });
    }

    public void startVoiceLive() {
        // Same flow as startLive but with open type 5, which requests only the audio permission,
        // and a route to the voice-live anchor page.
        if (AppState.isLiving) {
            if (AppState.liveUserId == UserSession.getUserId()) {
                ToastUtil.showToast("您正在直播中");
            } else {
                DialogManager.getInstance().dismissAll();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestOpenAuth(5, new OpenAuthCallback() {
                            @Override
                            public void onOpenAuth(OpenAuthDataVO beans) {
                                IMManager.resetLiveState();
                                ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchorActivity")
                                        .withParcelable("beans", beans).navigation();
                            }
                        });
                    }
                }, 500);
            }
        } else {
            requestOpenAuth(5, new OpenAuthCallback() {
                @Override
                public void onOpenAuth(OpenAuthDataVO beans) {
                    IMManager.resetLiveState();
                    ARouter.getInstance().build("/KlcVoiceLive/VoiceLiveAnchorActivity")
                            .withParcelable("beans", beans).navigation();
                }
            });
        }
    }

    private void reportPushId(int type, String pushId) {
        // The third argument is always empty. Only success is logged; a failure has no visible
        // effect.
        HttpApiUserController.upUserPushInfo(type, pushId, "", new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    LogUtil.logWithTag(TAG, "-----------------------------------------------------------------------------------------------");
                    LogUtil.logWithTag(TAG, "自己服务器  upUserPushInfo   提交参数  push_id  " + pushId);
                    LogUtil.logWithTag(TAG, "自己服务器  upUserPushInfo   code  " + code + "  msg  " + msg);
                    LogUtil.logWithTag(TAG, "-----------------------------------------------------------------------------------------------");
                }
            }
        });
    }

    private void showBirthdayWelcome(ApiUserInfo userInfo) {
        // Sized to the full screen width and height through the window's layout params before any
        // view is filled in.
        Dialog dialog = DialogHelper.createDialog(this, R.style.dialog, R.layout.fragment_birthday_welcome, false, false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtil.getScreenWidth();
        params.height = DisplayUtil.getScreenHeight();
        window.setAttributes(params);

        RoundedImageView avatar = dialog.findViewById(R.id.avatar);
        ImageView iv_gif = dialog.findViewById(R.id.iv_gif);

        Typeface typeFace = FontUtil.loadArialBlack(getAssets());
        TextView tv1 = dialog.findViewById(R.id.tv_1);
        TextView tv2 = dialog.findViewById(R.id.tv_2);
        tv1.setTypeface(typeFace);
        tv2.setTypeface(typeFace);

        Typeface typeFace1 = FontUtil.loadYouSheBiaoTiHei(getAssets());
        TextView birthday_name = dialog.findViewById(R.id.birthday_name);
        TextView birthday_content = dialog.findViewById(R.id.birthday_content);
        birthday_name.setTypeface(typeFace1);
        birthday_content.setTypeface(typeFace1);
        birthday_content.setText(userInfo.username);

        String birthdayWelcomeMsg = "生日快乐!";
        birthday_name.setText(birthdayWelcomeMsg);

        // The launcher icon is used as both the placeholder and the error image for the avatar.
        ImageLoader.load(userInfo.avatar, avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // The greeting closes itself when the GIF loader reports completion, or earlier when the
        // user taps the GIF.
        GifLoader.load(this, R.mipmap.birthday_gif, iv_gif, 1, new GifLoader.GifLoaderCallback() {
            @Override
            public void onComplete() {
                dialog.dismiss();
            }
        });

        iv_gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // ======================== 权限能力 ========================

    public void requestOpenAuth(int openType, OpenAuthCallback callback) {
        // Default set is storage read/write, camera and audio. Open type 5 narrows it to audio
        // alone, since voice live needs no camera or storage.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if(openType == 5){
            permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        }
        permissionHelper.requestPermissions(true, permissions,
                new PermissionCallback() {
                    @Override
                    public void onResult(boolean all, List<String> granted, List<String> denied, List<String> deniedForever) {
                        // The server call is made only when every permission is granted; a partial
                        // grant ends silently.
                        if (all) {
                            HttpApiAnchorController.openAuth(openType, new HttpCallback<OpenAuthDataVO>() {
                                @Override
                                public void onHttpRet(int code, String msg, OpenAuthDataVO beans) {
                                    if (code == 1) {
                                        // A non-zero roomId shows LiveTipDialog for that room
                                        // instead of calling back. A code 1 response with a null
                                        // body still reaches the callback, passing null.
                                        if (beans != null && beans.roomId != 0) {
                                            LiveTipDialog liveTipDialog = new LiveTipDialog();
                                            liveTipDialog.setRoomId(beans.roomId);
                                            liveTipDialog.show(getSupportFragmentManager(), "LiveTipDialog");
                                        } else {
                                            callback.onOpenAuth(beans);
                                        }
                                    } else if (code == 2) {
                                        // Code 2 offers to go to anchor certification. When
                                        // "auth_is_sex" is 0, only users whose cached sex is 2 are
                                        // routed; others see a tip instead.
                                        ConfirmDialogUtil.show(BaseMainActivity.this, "提示", msg, "", "去认证", new ConfirmDialogUtil.ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                int isSex = ConfigCache.getInstance().get("auth_is_sex", 1);
                                                if (isSex == 0) {
                                                    ApiUserInfo apiUserInfo = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
                                                    if (apiUserInfo != null && apiUserInfo.sex == 2) {
                                                        ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                                    } else {
                                                        TipDialogUtil.showTip(BaseMainActivity.this, "暂时只支持小姐姐认证哦~", null);
                                                    }
                                                } else {
                                                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                    } else {
                                        // Any other code shows the server's message as a toast.
                                        ToastUtil.showToast(msg);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    // ======================== 事件处理 ========================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent event) {
        // The count arrives as a string and is parsed into imUnReadCount. A null event skips the
        // update, but the badge is still refreshed.
        if (event != null) {
            imUnReadCount = Integer.parseInt(event.getCount());
        }
        refreshUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadCountEvent(UnReadCountEvent event) {
        if (event != null) {
            // Stores the total from the server's unread breakdown; the other fields of the event
            // are not kept here.
            unreadTotal = event.getTotalNoRead();
        }
        refreshUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalidEvent(LogoutEvent event) {
        // Live dialogs are dismissed first. Then caches, IM, live state, the live cloud instance
        // and stored data are cleared, so the next screen starts with a fresh session.
        if (AppState.isLiving) {
            DialogManager.getInstance().dismissAll();
        }
        MessageManager.getInstance().onResume();
        ConfigCache.getInstance().clear();
        IMManager.clear();
        AppState.isLiving = false;
        AppState.liveRoomId = 0;
        AppState.liveUserId = 0;
        LiveCloudManager.getInstance().release();
        DataCleaner.getInstance().clean();
        // The event picks the exit: finish outright, restart the main screen when the session is
        // still valid, or open the login page.
        if (event.finishActivity) {
            BaseApplication.resetApp(this);
            finish();
        } else {
            if (UserSession.isSessionValid()) {
                BaseApplication.resetApp(this);
                restartMain();
            } else {
                // Opens login with FLAG_ACTIVITY_CLEAR_TASK and finishes only in onArrival, so
                // this activity stays until the login page has actually arrived.
                ARouter.getInstance().build("/loginpage/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(BaseMainActivity.this, new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {
                            }

                            @Override
                            public void onLost(Postcard postcard) {
                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                            }
                        });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDisableEvent(AccountDisableEvent event) {
        if (event != null) {
            // The disable dialog is attached to the top activity of the application stack, which
            // may not be this one. An empty or null stack drops the event.
            ArrayList activityStack = BaseApplication.getActivityStack();
            if (activityStack == null || activityStack.size() <= 0) {
                return;
            }
            new AccountDisableDialog((AppCompatActivity) activityStack.get(activityStack.size() - 1), event.message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainJumpEvent(MainJumpEvent event) {
        // Forwards the requested tab index to the subclass hook; the base hook does nothing.
        onJumpTab(event.tabIndex);
    }

    /**
     * 跳转Tab，由子类实现
     */
    protected void onJumpTab(int tabIndex) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPublishVideoEvent(MainPublishVideoEvent event) {
        // Any component can open the publish chooser by posting this event.
        showPublishDialog();
    }

    /**
     * 刷新未读数，由子类实现
     */
    protected void refreshUnread() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainStartPlayEvent(MainStartPlayEvent event) {
        // Behaves like a tap on the start button, so the fast-click and profile-complete guards in
        // startOnClick apply.
        startOnClick(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Repeats the logged-in setup from onCreate for users who log in later, then restarts the
        // update chain and the tone sync.
        MessageManager.getInstance().refreshAfterDelay(String.valueOf(UserSession.getUserId()));
        ChatSessionManager.getInstance().init(getApplicationContext());
        checkAppUpdate();
        syncMsgNotifySwitch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImVoiceResultEvent(ImVoiceResultEvent event) {
        // messageType 1001 carries a voice review result for an earlier message identified by
        // msgCId.
        if (event.message.jsonMsg.getIntValue("messageType") == 1001) {
            MsgExtraInfoBean exitInfo;
            MsgVoiceResultBean obj = event.message.jsonMsg.getJSONObject("messageContent")
                    .toJavaObject(MsgVoiceResultBean.class);
            // isOk 1 passes review and removes the referenced message. Otherwise, when that
            // message is still found, its extra info is marked with send status 2 and the review
            // note, then saved back.
            if (obj.getIsOk() == 1) {
                //内容审核通过
                MessageManager.getInstance().deleteMsg(obj.getMsgCId());
            } else {
                //内容审核不通过
                ImMessage imMessage = IMManager.getInstance().getImMsg(obj.getMsgCId());
                if (imMessage != null) {
                    exitInfo = MessageManager.getInstance().parseExtraInfo(imMessage);
                    exitInfo.setVoiceSendStatus(2);
                    exitInfo.setVoiceExamineMsg(obj.getNoteMsg());
                    MessageManager.getInstance().saveExtraInfo(imMessage.msgCId, imMessage, exitInfo);
                }
            }
        }
        // The result message itself is always deleted, whatever its type, so each one is handled
        // once.
        MessageManager.getInstance().deleteMsg(event.message.msgCId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessage beans) {
        //过滤静默消息
        if (beans.isQuietMsg) {
        } else {
            // Messages flagged isQuietMsg leave the unread count as it is; all others trigger a
            // recount.
            MessageManager.getInstance().refreshUnreadCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImReceiveManyMsgEvent(ImReceiveManyMsgEvent event) {
        MessageManager.getInstance().refreshUnreadCount();
        // After a batch arrives, messages returned by this query are re-posted one by one as
        // ImVoiceResultEvent. onImVoiceResultEvent then processes each one and deletes it.
        List<ImMessage> beans = IMManager.getInstance().getImMsg(111, false, 1000, 0);
        if (beans != null && beans.size() > 0) {
            for (ImMessage beans1 : beans) {
                EventBus.getDefault().post(new ImVoiceResultEvent(beans1));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginRewardsEvent(UserLoginRewardsEvent event) {
        // Unlike the chain step, this dialog has no dismiss listener and is shown on the top
        // activity of the stack. It continues no chain and is skipped when the stack is empty.
        HttpApiOperationController.getContinueLogin(new HttpCallback<AdminLoginAwardVO>() {
            @Override
            public void onHttpRet(int code, String msg, AdminLoginAwardVO info) {
                if (code == 1) {
                    if (info != null) {
                        ArrayList activityStack = BaseApplication.getActivityStack();
                        if (activityStack == null || activityStack.size() <= 0) {
                            return;
                        }
                        ConsecutiveLoginDialog consecutiveLoginDialog = new ConsecutiveLoginDialog();
                        consecutiveLoginDialog.setLoginReward(info.day, info.coin);
                        consecutiveLoginDialog.show(((AppCompatActivity) activityStack.get(activityStack.size() - 1)).getSupportFragmentManager(), "ConsecutiveLoginDialog");
                    }
                }
            }
        });
    }

    /**
     * 开播按钮点击事件
     *
     * @param view 按钮
     */
    public void startOnClick(View view) {
        // A fast repeat tap or an incomplete profile ends the click with no feedback.
        if (ClickUtils.isFastClick()) return;
        if (!UserSession.isProfileComplete()){
            return;
        }
        // The mainStartType resource selects the action: 1 routes by role, with role 0 going to
        // the audience page; 2 routes by sex, with sex 1 going to the audience page; 3 starts
        // voice live; 4 starts video live; 5 opens the ranking. Any other value shows the start
        // chooser without publish mode.
        if (ConfigUtils.getInteger(R.integer.mainStartType) == 1) {
            HttpApiUserController.getUserInfo(UserSession.getUserId(), new HttpCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo info) {
                    if (code == 1 && info != null) {
                        if (info.role == 0) {
                            ARouter.getInstance().build("/KlcMain/MeetAudienceManyActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation();
                        }
                    }
                }
            });
        } else if (ConfigUtils.getInteger(R.integer.mainStartType) == 2) {
            HttpApiUserController.getUserInfo(UserSession.getUserId(), new HttpCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo info) {
                    if (code == 1 && info != null) {
                        if (info.sex == 1) {
                            ARouter.getInstance().build("/KlcMain/MeetAudienceManyActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation();
                        }
                    }
                }
            });
        } else if (ConfigUtils.getInteger(R.integer.mainStartType) == 3) {
            //语音直播
            startVoiceLive();
        } else if (ConfigUtils.getInteger(R.integer.mainStartType) == 4) {
            //视频直播
            startLive();
        } else if (ConfigUtils.getInteger(R.integer.mainStartType) == 5) {
            //排行
            ARouter.getInstance().build("/KlcRanking/RankActivity").navigation();
        } else {
            //直播、发视频、发动态
            MainStartDialog mainStartDialog = new MainStartDialog();
            mainStartDialog.setMainStartListener(mainStartListener);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(mainStartDialog, getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    // ======================== 生命周期 ========================

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the system unread counts on every resume for logged-in users.
        fetchSystemNoRead();

        // Permission work starts only after the chain ends. Example: after "later" in the tip
        // dialog, permissionGranted is true and permissionRequested is false, so the next resume
        // requests the wider set once. In the non-one-click path, the basic set is requested once,
        // skipped while the forced-location dialog is showing.
        if (permissionChecked) {
            if (permissionGranted && !permissionRequested) {
                permissionRequested = true;
                requestLocationPermissions();
            }
            if (!oneClickAuthEnabled) {
                if (!permissionRequested) {
                    permissionRequested = true;
                    if (forceLocationDialog == null || forceLocationDialog.getDialog() == null || !forceLocationDialog.getDialog().isShowing()) {
                        requestBasicPermissions();
                    }
                }
            }
        }

        // While the forced-location dialog is showing, the first resume only records that fact.
        // Later resumes, such as coming back from settings, re-request both location permissions,
        // at most once per 500 ms window.
        if (forceLocationDialog != null && forceLocationDialog.getDialog() != null && forceLocationDialog.getDialog().isShowing()) {
            if (!locationDialogShown) {
                // 首次显示标记，不请求权限
                locationDialogShown = true;
            } else if (!locationRequestPending) {
                locationRequestPending = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locationRequestPending = false;
                    }
                }, 500);
                permissionHelper.requestPermissions(false,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        new PermissionCallback() {
                            @Override
                            public void onResult(boolean all, List<String> granted, List<String> denied, List<String> deniedForever) {
                                // A full grant starts location and closes the forced dialog. A
                                // partial grant leaves the dialog up for the next resume.
                                if (all) {
                                    LocationManager.getInstance().start();
                                    if (forceLocationDialog != null && forceLocationDialog.getDialog() != null && forceLocationDialog.getDialog().isShowing()) {
                                        forceLocationDialog.getDialog().dismiss();
                                    }
                                }
                            }
                        });
            }
        }

        if (ConfigUtils.getBoolean(R.bool.containShortVideo)) {
            fetchShortVideoUnread();
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before any request. Registering with EventBus before the network
        // calls below ensures that events posted in their callbacks reach this activity.
        permissionHelper = new PermissionHelper(this);
        EventBus.getDefault().register(this);
        if (UserSession.isLogin()) {
            MessageManager.getInstance().refreshAfterDelay(String.valueOf(UserSession.getUserId()));
            ChatSessionManager.getInstance().init(getApplicationContext());
            syncMsgNotifySwitch();
        }
        // The birthday check and the update chain start together and run independently of each
        // other.
        showBirthdayWelcomeFlow();
        checkAppUpdate();
        // Download of the live-gift assets runs in parallel with the update chain.
        downloadNobGifts();
        initXgPush();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no subscriber runs on a destroyed activity;
        // location updates stop with the activity.
        EventBus.getDefault().unregister(this);
        LocationManager.getInstance().stop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For successful results, request codes 1001, 1002 and 1007 route to the trend, video and
        // trip publish pages. dynamicResultType 0 sends the picture list; any other value sends
        // the video path and duration.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                int resultType = data.getIntExtra("dynamicResultType", 0);
                if (resultType == 0) {
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList")).navigation();
                } else {
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0)).navigation();
                }
            } else if (requestCode == 1002) {
                int resultType = data.getIntExtra("dynamicResultType", 0);
                if (resultType == 0) {
                    ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList")).navigation();
                } else {
                    ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0)).navigation();
                }
            } else if (requestCode == 1007) {
                int resultType = data.getIntExtra("dynamicResultType", 0);
                if (resultType == 0) {
                    ARouter.getInstance().build("/KlcTrip/TripPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList")).navigation();
                } else {
                    ARouter.getInstance().build("/KlcTrip/TripPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0)).navigation();
                }
            }
        }
        // Checked whatever the result code is. ReloadEvent is posted only when notifications are
        // now enabled for the app.
        if (requestCode == 10031) {
            if (SystemSettingUtils.isNotificationEnabled(BaseMainActivity.this)) {
                EventBus.getDefault().post(new ReloadEvent());
            }
        }
    }

    /**
     * 由子类实现
     */
    protected void restartMain() {
    }

    /**
     * Called only after every requested permission is granted and the server returns code 1
     * without an existing room.
     */
    public interface OpenAuthCallback {
        void onOpenAuth(OpenAuthDataVO body);
    }

    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        // A second press within 2000 ms exits. For example, presses 1500 ms apart exit, while
        // presses 2500 ms apart show the toast again and restart the window.
        if (curTime - lastBackPressTime > 2000L) {
            lastBackPressTime = curTime;
            ToastUtil.showToastById(R.string.main_click_next_exit);
            return;
        }
        // The chat session is released and live dialogs are dismissed before the activity is left.
        ChatSessionManager.getInstance().release();
        if (AppState.isLiving) {
            DialogManager.getInstance().dismissAll();
        }
        super.onBackPressed();
    }
}
