/*
 * Runs the personal center screen: a header with nickname, grade image and avatar, a balance
 * refreshed on every resume, and a menu list built from configured titles and icons filtered by
 * feature flags. Menu taps are dispatched by icon resource id. Publish and live entries go through
 * openAuth, which asks for permissions and then for a server check. Other entries are gated by
 * checkAnchorAuth, which depends on myHeadInfo from loadMyHeadInfo. The pay-call config from
 * loadPayCallCfg feeds both the adapter and the price dialogs, and is reloaded after each
 * successful change. Results for request codes 1001, 1002 and 3003 come back through
 * onActivityResult.
 */
package com.britevan.anchorcenter.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.AnchorCenterConfig;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.AnchorCenterAdapter;
import com.britevan.anchorcenter.databinding.ActivityAnchorCenterBinding;
import com.britevan.anchorcenter.dialog.AnchorCenterTipDialog;
import com.britevan.anchorcenter.dialog.AnchorContactInfoDialog;
import com.britevan.anchorcenter.dialog.ChangeLiveStateDialog;
import com.britevan.anchorcenter.dialog.SelectVideoPriceDialog;
import com.britevan.anchorcenter.dialog.SelectVoicePriceDialog;
import com.britevan.anchorcenter.viewmodel.MeAnchorCenterViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.commonview.dialog.DialogManager;
import com.britevan.commonview.dialog.LiveTipDialog;
import com.britevan.commonview.dialog.WishBillAddDialog;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AnchorVotesDTO;
import com.britevan.util.dialog.ConfirmDialogUtil;
import com.britevan.util.dialog.TipDialogUtil;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.permission.common.PermissionCallback;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.activity.VideoRecordActivity;

import app.common.core.storage.ConfigCache;
import app.common.core.http.HttpCallback;
import app.common.core.http.UserSession;
import app.common.core.im.IMManager;
import app.common.core.listener.ItemClickListener;
import app.common.core.model.MenuItem;
import app.common.core.config.AppState;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcAnchorCenter/AnchorCenterActivity")
public class AnchorCenterActivity extends BaseMVVMActivity<ActivityAnchorCenterBinding, MeAnchorCenterViewModel> {

    /**
     * Created in initData and used by openAuth and by the call-cover menu entry, so both depend on
     * initData having run.
     */
    private PermissionHelper permissionHelper;

    /**
     * Stays null until getMyHeadInfo first succeeds; until then checkAnchorAuth returns false
     * without showing anything, so gated menu entries and buttons silently do nothing.
     */
    private ApiUserInfoMyHead myHeadInfo;

    private AnchorCenterAdapter adapter;

    /**
     * Only ever set when the containOne2One flag is on and the config request succeeds; while null
     * the video and voice price dialogs are not opened.
     */
    private PayCallOneVsOneVO payCallCfg;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_center;
    }

    @Override
    public void initData() {
        setTitle("主播中心");

        // Moves the back button down by the status bar height, so it sits below the status bar
        // rather than under it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivAnchorCenterBack.getLayoutParams();
        layoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(), 0, 0);
        binding.ivAnchorCenterBack.setLayoutParams(layoutParams);

        permissionHelper = new PermissionHelper(this);
        // The adapter is created here, before loadPayCallCfg can deliver data, so the config
        // usually reaches the adapter; loadPayCallCfg still checks adapter for null.
        initView();
        bindListeners();
        loadMyHeadInfo();
        // The pay-call config is fetched only when this flag is on, so with it off payCallCfg
        // stays null for the life of the screen.
        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
            loadPayCallCfg();
        }

        if (ConfigUtils.getBoolean(R.bool.hideAnchorWish)) {
            binding.layoutAnchorWish.setVisibility(View.GONE);
        }
    }

    private void initView() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new AnchorCenterAdapter(mContext);
        binding.recycler.setAdapter(adapter);
        // The listener forwards only the item's icon resource id, so handleItemClick dispatches on
        // icons and not on list positions; reordering the configured arrays does not change
        // behaviour.
        adapter.setOnItemClickListener(new ItemClickListener<MenuItem>() {
            @Override
            public void onItemClick(int position, MenuItem data) {
                handleItemClick(data.iconRes);
            }
        });

        // Titles and icons are parallel arrays read by the same index i; the loop length comes
        // from titles, and getResourceId yields 0 for an index icons lacks, which lands in the
        // final else branch.
        List<MenuItem> list = new ArrayList<>();
        String[] titles = AnchorCenterConfig.getTitles();
        TypedArray icons = AnchorCenterConfig.getIcons();
        for (int i = 0; i < titles.length; i++) {
            // The voice entry needs two conditions: the cached androidCoinShow value (1 when
            // absent) must be 1, and hideOneVoice must be false. For example, androidCoinShow 0
            // drops it whatever the bool says.
            if (icons.getResourceId(i, 0) == R.mipmap.icon_anchor_center_voice) {
                if (ConfigCache.getInstance().get("androidCoinShow", 1) == 1) {
                    if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                    } else {
                        list.add(new MenuItem(icons.getResourceId(i, 0), titles[i]));
                    }
                }
            } else if (icons.getResourceId(i, 0) == R.mipmap.icon_anchor_center_video) {
                if (ConfigCache.getInstance().get("androidCoinShow", 1) == 1) {
                    list.add(new MenuItem(icons.getResourceId(i, 0), titles[i]));
                }
            } else if (icons.getResourceId(i, 0) == R.mipmap.drawicon_anchor_center_fans) {
                if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                } else {
                    list.add(new MenuItem(icons.getResourceId(i, 0), titles[i]));
                }
            } else if (icons.getResourceId(i, 0) == R.mipmap.icon_anchor_center_publish_trend) {
                if (ConfigUtils.getBoolean(R.bool.anchorCenterShowPublishTrend)) {
                    list.add(new MenuItem(icons.getResourceId(i, 0), titles[i]));
                }
            } else if (icons.getResourceId(i, 0) == R.mipmap.icon_anchor_center_publish_video) {
                if (ConfigUtils.getBoolean(R.bool.anchorCenterShowPublishVideo)) {
                    list.add(new MenuItem(icons.getResourceId(i, 0), titles[i]));
                }
            } else if (icons.getResourceId(i, 0) == R.mipmap.icon_anchor_center_publish_live) {
                if (ConfigUtils.getBoolean(R.bool.anchorCenterShowPublishLive)) {
                    list.add(new MenuItem(icons.getResourceId(i, 0), titles[i]));
                }
            } else {
                list.add(new MenuItem(icons.getResourceId(i, 0), titles[i]));
            }
        }
        // The TypedArray is released after the loop, so icons must not be read after this point.
        icons.recycle();
        adapter.setData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3003 is the request code used when checkAnchorAuth opens the apply page; the header is
        // reloaded whatever the result code, so a cancelled application also refreshes the role
        // shown.
        if (requestCode == 3003) {
            loadMyHeadInfo();
        }

        if (resultCode == RESULT_OK) {
            // 1001 comes from the publish-trend entry and 1002 from the publish-video entry; both
            // forward the recorder's output to a publish page.
            if (requestCode == 1001) {
                // A dynamicResultType of 0, which is also the default when the extra is missing,
                // forwards the picture list; any other value forwards the video path and duration,
                // with duration 0 when absent.
                if (data.getIntExtra("dynamicResultType", 0) == 0) {
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList")).navigation();
                } else {
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0L)).navigation();
                }
            } else if (requestCode == 1002) {
                if (data.getIntExtra("dynamicResultType", 0) == 0) {
                    ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList")).navigation();
                } else {
                    ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoDuration", data.getLongExtra("videoDuration", 0L)).navigation();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as on every return from pages opened here, so the balance
        // reflects changes made elsewhere.
        loadAnchorVotes();
    }

    private void loadAnchorVotes() {
        HttpApiAPPFinance.anchorVotes(new HttpCallback<AnchorVotesDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorVotesDTO dto) {
                // On failure or a null body the previous balance text and scale visibility are
                // left unchanged.
                if (code == 1 && dto != null) {
                    // Any value not above zero, including a negative one, is displayed as
                    // formatted 0.0.
                    if (dto.anchorVotes > 0) {
                        binding.tvMoney.setText("" + StringUtils.formatTwoDecimals(dto.anchorVotes));
                    } else {
                        binding.tvMoney.setText("" + StringUtils.formatTwoDecimals(0.0));
                    }

                    // Scale visibility is set only inside a successful response, so before the
                    // first success it keeps its layout state.
                    if (ConfigUtils.getBoolean(R.bool.anchorCenterHideScale)) {
                        binding.tvScale.setVisibility(View.GONE);
                    } else {
                        binding.tvScale.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void loadMyHeadInfo() {
        HttpApiUserController.getMyHeadInfo(new HttpCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead bean) {
                // Stores the bean for checkAnchorAuth; a failed request leaves any earlier value
                // in place.
                if (code == 1 && bean != null) {
                    myHeadInfo = bean;
                    binding.tvNickname.setText(bean.userInfo.username);
                    // Role 1 shows anchorGradeImg and any other role shows userGradeImg;
                    // checkAnchorAuth uses the same role test.
                    if (bean.userInfo.role == 1) {
                        ImageLoader.load(bean.userInfo.anchorGradeImg, binding.ivGrade);
                    } else {
                        ImageLoader.load(bean.userInfo.userGradeImg, binding.ivGrade);
                    }
                    // A null or empty avatar falls back to the launcher icon; a non-empty one also
                    // uses that icon as placeholder and error image.
                    if (bean.userInfo.avatar != null && !TextUtils.isEmpty(bean.userInfo.avatar)) {
                        ImageLoader.load(bean.userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    } else { //直接使用默认图片
                        binding.ivAvatar.setImageResource(R.mipmap.ic_launcher);
                    }
                }
            }
        });
    }

    /**
     * 查询连麦配置情况
     */
    private void loadPayCallCfg() {
        HttpApiOOOLive.getPayCallOneVsOneCfg(new HttpCallback<PayCallOneVsOneVO>() {
            @Override
            public void onHttpRet(int code, String msg, PayCallOneVsOneVO vo) {
                // On success the cached config is replaced and its live state and both prices are
                // pushed to the adapter; on failure the server message is toasted and the old
                // config is kept.
                if (code == 1 && vo != null) {
                    payCallCfg = vo;
                    if (adapter != null) {
                        adapter.setPayCallInfo(vo.liveState, vo.voiceCoin, vo.videoCoin);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    private void bindListeners() {
        binding.layoutAnchorWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside ClickUtils' fast-click window return early, so one tap
                // cannot open two dialogs.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (checkAnchorAuth()) {
                    showWishBillDialog();
                }
            }
        });

        binding.layoutAnchorIncomeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // With incomeCashAuth at 0 the OR short-circuits and checkAnchorAuth is never
                // called, so no tip dialog appears. With the default 1 the role check applies. The
                // page URL carries the base URL, user id and token as query parameters.
                if (ConfigCache.getInstance().get("incomeCashAuth", 1) == 0 || checkAnchorAuth()) {
                    ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                            .withString("webUrl", UserSession.getApiConfig().getBaseUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + UserSession.getUserId() + "&_token_=" + UserSession.getToken())
                            .navigation();
                }
            }
        });
        // Opens the same revenue page as income details, under the same incomeCashAuth rule.
        binding.layoutAnchorWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (ConfigCache.getInstance().get("incomeCashAuth", 1) == 0 || checkAnchorAuth()) {
                    ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                            .withString("webUrl", UserSession.getApiConfig().getBaseUrl() + "/pub/h5page/index.html#/userRevenue?_uid_=" + UserSession.getUserId() + "&_token_=" + UserSession.getToken())
                            .navigation();
                }
            }
        });
    }

    private void showWishBillDialog() {
        // The wish dialog gets its room and user ids through Bundle arguments, both set to -1
        // here.
        WishBillAddDialog dialog = new WishBillAddDialog();
        Bundle args = new Bundle();
        args.putLong("RoomID", -1);
        args.putLong("UserID", -1);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "WishBillAddDialog");
    }

    /**
     * 检测主播状态权限
     */
    private boolean checkAnchorAuth() {
        // Returns true only when header info is loaded and its role is 1. A loaded header with any
        // other role shows a tip dialog carrying the audit status and reason, and the method
        // returns false.
        if (myHeadInfo != null) {
            if (myHeadInfo.userInfo.role == 1) {
                return true;
            } else {
                AnchorCenterTipDialog dialog = new AnchorCenterTipDialog();
                Bundle args = new Bundle();
                args.putInt("anchorAuditStatus", myHeadInfo.anchorAuditStatus);
                args.putString("anchorAuditReason", myHeadInfo.anchorAuditReason);
                dialog.setArguments(args);
                dialog.setOnAnchorCenterTipListener(new AnchorCenterTipDialog.OnAnchorCenterTipListener() {
                    @Override
                    public void onConfirm() {
                        // With auth_is_sex at 0, the apply page opens only when the cached
                        // UserInfo has sex 2; otherwise a tip is shown. With the default 1 it
                        // opens directly. Either way request code 3003 makes onActivityResult
                        // reload the header.
                        if (ConfigCache.getInstance().get("auth_is_sex", 1) == 0) {
                            ApiUserInfo userInfo = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
                            if (userInfo != null && userInfo.sex == 2) {
                                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity")
                                        .navigation(AnchorCenterActivity.this, 3003);
                            } else {
                                TipDialogUtil.show(mContext, "暂时只支持小姐姐认证哦~", null);
                            }
                        } else {
                            ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity")
                                    .navigation(AnchorCenterActivity.this, 3003);
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "AnchorCenterTipDialog");
            }
        }
        // Also reached when myHeadInfo is still null, in which case no dialog is shown and callers
        // simply stop.
        return false;
    }

    // 开始直播
    private void startLive() {
        // If a live session is already running for this same user id, only a toast is shown and no
        // new session starts.
        if (AppState.isLiving) {
            if (AppState.liveUserId == UserSession.getUserId()) {
                ToastUtil.showToast("您正在直播中");
            } else {
                // A live session by another user: every dialog managed by DialogManager is
                // dismissed, and openAuth runs after a 500 ms delay.
                DialogManager.getInstance().dismissAll();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openAuth(1, new OpenAuthCallback() {
                            @Override
                            public void onOpenAuth(OpenAuthDataVO beans) {
                                // The IM room is left before the live page opens, on both the
                                // delayed and the direct path.
                                IMManager.leaveRoom();
                                ARouter.getInstance().build("/KlcLive/LiveAnchorActivity")
                                        .withParcelable("beans", beans).navigation();
                            }
                        });
                    }
                }, 500);
            }
        } else {
            // Nothing is live: the same openAuth type 1 flow runs at once, with no dismissal and
            // no delay.
            openAuth(1, new OpenAuthCallback() {
                @Override
                public void onOpenAuth(OpenAuthDataVO beans) {
                    IMManager.leaveRoom();
                    ARouter.getInstance().build("/KlcLive/LiveAnchorActivity")
                            .withParcelable("beans", beans).navigation();
                }
            });
        }
    }

    /**
     * 切换语音/视频直播状态
     */
    private void showChangeLiveStateDialog() {
        ChangeLiveStateDialog dialog = new ChangeLiveStateDialog();
        dialog.setOnChangeLiveStateListener(new ChangeLiveStateDialog.OnChangeLiveStateListener() {
            @Override
            public void onChange(int liveState) {
                // The server message is toasted whatever the outcome; the config is reloaded only
                // on code 1, so the adapter shows the new state only after success.
                HttpApiOOOLive.setPayCallOneVsOneStatus(liveState, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone content) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            loadPayCallCfg();
                        }
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager(), "ChangeLiveStateDialog");
    }

    private void showVideoPriceDialog() {
        // Opens nothing while the config is not loaded, for example when containOne2One is off or
        // the request failed.
        if (payCallCfg != null) {
            SelectVideoPriceDialog dialog = new SelectVideoPriceDialog();
            dialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
                @Override
                public void onSelect(long videoCoin, double videoScore) {
                    // The second argument tells the price type apart: 1 here for video, 2 in
                    // showVoicePriceDialog. On code 1 the config is reloaded to refresh the
                    // adapter.
                    HttpApiOOOLive.setPayCallOneVsOnePrice(videoCoin, 1, new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone content) {
                            ToastUtil.showToast(msg);
                            if (code == 1) {
                                loadPayCallCfg();
                            }
                        }
                    });
                }
            });
            Bundle args = new Bundle();
            args.putDouble("videoCoin", payCallCfg.videoCoin);
            // The cast needs videoPriceList to be an ArrayList at runtime; another List
            // implementation would throw ClassCastException here.
            args.putParcelableArrayList("videoPriceList", (ArrayList<? extends Parcelable>) payCallCfg.videoPriceList);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
        }
    }

    private void showVoicePriceDialog() {
        if (payCallCfg != null) {
            SelectVoicePriceDialog dialog = new SelectVoicePriceDialog();
            dialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
                @Override
                public void onSelect(long voiceCoin, double voiceScore) {
                    // Same flow as the video price, but with type 2 and the voice coin value.
                    HttpApiOOOLive.setPayCallOneVsOnePrice(voiceCoin, 2, new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone content) {
                            ToastUtil.showToast(msg);
                            if (code == 1) {
                                loadPayCallCfg();
                            }
                        }
                    });
                }
            });
            Bundle args = new Bundle();
            args.putDouble("voiceCoin", payCallCfg.voiceCoin);
            // The same runtime ArrayList requirement applies to voicePriceList.
            args.putParcelableArrayList("voicePriceList", (ArrayList<? extends Parcelable>) payCallCfg.voicePriceList);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
        }
    }

    private void handleItemClick(int resourceId) {
        // The three publish/live entries skip checkAnchorAuth and rely on the server check inside
        // openAuth; all other entries need checkAnchorAuth first.
        if (resourceId == R.mipmap.icon_anchor_center_publish_trend) {  //发布动态
            // openAuth type 2; only after permissions and the server check pass does the recorder
            // open with request code 1001, whose result onActivityResult routes to the trend
            // publish page.
            openAuth(2, new OpenAuthCallback() {
                @Override
                public void onOpenAuth(OpenAuthDataVO beans) {
                    VideoRecordActivity.startForResult(AnchorCenterActivity.this,
                            1001,
                            0,
                            false, true, 0, 9);
                }
            });

        } else if (resourceId == R.mipmap.icon_anchor_center_publish_video) {  //发布点播
            openAuth(4, new OpenAuthCallback() {
                @Override
                public void onOpenAuth(OpenAuthDataVO beans) {
                    // Both branches use request code 1002 and differ only in the third recorder
                    // argument, 0 when publishVideoMerge is on and 2 otherwise.
                    if (ConfigUtils.getBoolean(R.bool.publishVideoMerge)) {
                        VideoRecordActivity.startForResult(AnchorCenterActivity.this, 1002,
                                0,
                                false, true, 0, 9);
                    } else {
                        VideoRecordActivity.startForResult(AnchorCenterActivity.this, 1002,
                                2,
                                false, true, 0, 9);
                    }
                }
            });
        } else if (resourceId == R.mipmap.icon_anchor_center_publish_live) {  //开启直播
            startLive();
        } else {
            // Returns before any navigation when header info is missing or the role is not 1;
            // checkAnchorAuth may show its tip dialog at this point.
            if (!checkAnchorAuth()) return;
            if (resourceId == R.mipmap.drawicon_anchor_center_fans) {  //粉丝团
                ARouter.getInstance().build("/KlcAnchorCenter/FansGroupActivity").navigation();
            } else if (resourceId == R.mipmap.icon_anchor_center_leaderboard) {  //排行榜
                ARouter.getInstance().build("/KlcRanking/FansContributionActivity").navigation();
            } else if (resourceId == R.mipmap.icon_me_live_data) {  //直播数据
                ARouter.getInstance().build("/KlcAnchorCenter/FansLiveDataActivity").navigation();
            } else if (resourceId == R.mipmap.drawicon_anchor_center_settings) {  //设置
                ARouter.getInstance().build("/KlcAnchorCenter/PaySettingActivity").navigation();
            } else if (resourceId == R.mipmap.icon_anchor_center_cover) {  //连麦
                // This entry asks for the same four permissions as openAuth but makes no server
                // call; the call page opens only if all are granted, and a denial does nothing.
                permissionHelper.requestPermissions(true, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                }, new PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                        if (allGranted) {
                            ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation();
                        }
                    }
                });
            } else if (resourceId == R.mipmap.icon_anchor_center_status) {  //直播状态
                showChangeLiveStateDialog();
            } else if (resourceId == R.mipmap.icon_anchor_center_video) {  //视频通话
                showVideoPriceDialog();
            } else if (resourceId == R.mipmap.icon_anchor_center_voice) {  //语音通话
                showVoicePriceDialog();
            } else if (resourceId == R.mipmap.icon_anchor_center_call_log) {  //通话记录
                ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallRecordActivity").navigation();
            } else if (resourceId == R.mipmap.icon_anchor_contact_info) {
                // Icons matched by no branch fall through and do nothing once the auth check has
                // passed.
                new AnchorContactInfoDialog().show(getSupportFragmentManager(), "AnchorContactInfoDialog");
            }
        }
    }

    public void openAuth(int type, OpenAuthCallback callback) {
        String[] permissions;
        // Type 5 needs only audio recording; every other type needs storage read and write, camera
        // and audio.
        if (type == 5) {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO};
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        }
        permissionHelper.requestPermissions(true, permissions, new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                // If any permission is denied the flow ends here, with no request and no callback.
                if (allGranted) {
                    HttpApiAnchorController.openAuth(type, new HttpCallback<OpenAuthDataVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, OpenAuthDataVO beans) {

                            // Code 1 with a non-null body and a non-zero roomId shows
                            // LiveTipDialog for that room instead of calling back. The callback
                            // runs only when beans is null or roomId is 0, so it may receive null.
                            if (code == 1) {
                                if (beans != null && beans.roomId != 0) {
                                    LiveTipDialog dialog = new LiveTipDialog();
                                    dialog.setRoomId(beans.roomId);
                                    dialog.show(getSupportFragmentManager(), "LiveTipDialog");
                                } else {
                                    callback.onOpenAuth(beans);
                                }
                            } else if (code == 2) {
                                // Code 2 shows a confirm dialog with the server message. Its
                                // confirm action follows the same auth_is_sex rule as
                                // checkAnchorAuth, but opens the apply page without a request
                                // code, so the header is not reloaded on return.
                                ConfirmDialogUtil.show(AnchorCenterActivity.this, "提示", msg, "", "去认证", new ConfirmDialogUtil.ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        if (ConfigCache.getInstance().get("auth_is_sex", 1) == 0) {
                                            ApiUserInfo userInfo = ConfigCache.getInstance().get("UserInfo", ApiUserInfo.class);
                                            if (userInfo != null && userInfo.sex == 2) {
                                                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                            } else {
                                                TipDialogUtil.show(AnchorCenterActivity.this, "暂时只支持小姐姐认证哦~", null);
                                            }
                                        } else {
                                            ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                        }

                                    }

                                    // Cancelling the confirm dialog does nothing.
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            } else {
                                // Every code other than 1 and 2 only toasts the server message.
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Called by openAuth only after all permissions are granted and the server returns code 1 with
     * no roomId; the argument may be null.
     */
    public interface OpenAuthCallback {
        void onOpenAuth(OpenAuthDataVO beans);
    }

}
