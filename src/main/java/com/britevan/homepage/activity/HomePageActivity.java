/*
 * Shows one user's profile page, chosen by the routed userId, with the actions a visitor can take
 * on it. initData builds the tab pages from boolean config resources, sets up the adapters and
 * listeners, then starts separate HTTP loads. Their callbacks fill the header, photo banner, skill
 * and family sections, and store userInfoHome and userInfo. The click handlers, the follow toggle
 * and the gift and call dialogs then read those two fields. A successful edit result and a
 * RemarkModifyEvent reload the header and photos, and onDestroy stops the tip timer, the EventBus
 * subscription and the voice player.
 */
package com.britevan.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.buschatroom.apicontroller.httpApi.HttpApiChatFamilyController;
import com.britevan.buschatroom.modelvo.AppMyChatFamilyBasisInfoVO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buscommon.modelvo.AppUserDataReviewVO;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.AnchorWxDialog;
import com.britevan.commonview.dialog.MediaDialog;
import com.britevan.commonview.dialog.SendGiftDialog;
import com.britevan.commonview.dialog.UserFansGroupDialog;
import com.britevan.commonview.helper.ChatRoomLauncher;
import com.britevan.commonview.helper.LiveRoomLauncher;
import com.britevan.commonview.helper.CallHelper;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.home.adapter.FamilyAdapter;
import com.britevan.home.adapter.SkillAdapter;
import com.britevan.home.dialog.HomeTipDialog;
import com.britevan.home.fragment.BasicInfoFragment;
import com.britevan.home.fragment.EvaluateFragment;
import com.britevan.home.viewmodel.HomePageViewModel;
import com.britevan.homepage.HomePageFragments;
import com.britevan.homepage.R;
import com.britevan.homepage.databinding.ActivityHomePageBinding;
import com.britevan.homepage.indicator.HomePageIndicatorAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.mob.ShareManager;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.shortvideo.activity.MyViewFragment;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.VodPlayerHelper;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ViewUtils;
import com.britevan.util.utils.ToastUtil;

import cc.shinichi.library.ImagePreview;

import app.common.core.storage.ConfigCache;
import app.common.core.event.HomePageGoTrendEvent;
import app.common.core.event.RemarkModifyEvent;
import app.common.core.event.UserInfoChangedEvent;
import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;
import app.common.core.listener.ItemClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; callers pass a long "userId" extra, which the generated
 * injector copies into userId when injection runs.
 */
@Route(path = "/KlcHomePage/HomePageActivity")
public class HomePageActivity extends BaseMVVMActivity<ActivityHomePageBinding, HomePageViewModel> implements View.OnClickListener {

    /**
     * Profile owner's id; it is passed to every page fragment and HTTP load and is compared with
     * UserSession.getUserId() to tell the user's own page from someone else's.
     */
    @Autowired(name = "userId")
    public long userId;
    /**
     * 个人信息
     */
    private ApiUserInfo userInfo;
    /**
     * Full response of getUserInfoHome, kept for its follow flag isAttentionUser and its voice
     * intro; it is assigned only in loadUserInfo, so it stays null until the first successful
     * load.
     */
    UserInfoHomeVO userInfoHome;

    /**
     * 状态栏高度
     */
    private int statusBarHeight;
    /**
     * 标题栏是否完全展开
     */
    private boolean titleExpanded = true;

    /**
     * 指示器适配器
     */
    private HomePageIndicatorAdapter indicatorAdapter;

    /**
     * 定时器
     */
    private Disposable disposable;

    private SkillAdapter skillAdapter;
    private FamilyAdapter familyAdapter;

    /**
     * 语音播放
     */
    private VodPlayerHelper voicePlayer;

    /**
     * Skills collected by loadUserSkills and passed to the order screen when tvAppoint is tapped;
     * initialised here and never reassigned, so that extra is always a list.
     */
    private ArrayList<AppUserSkillVO> userSkills = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_page;
    }

    /**
     * Setup order matters: voicePlayer and indicatorAdapter must exist before bindListeners
     * attaches listeners to them, and every adapter is set on its list before the HTTP callbacks
     * call setList.
     */
    @Override
    public void initData() {
        // Registration is needed for onHomePageGoTrendEvent and onRemarkModifyEvent and is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        voicePlayer = new VodPlayerHelper();
        //状态栏高度
        statusBarHeight = DisplayUtil.getStatusBarHeight();
        // Tab strip above the pager: a horizontal list of titles, linked to the pager both ways in
        // bindListeners.
        indicatorAdapter = new HomePageIndicatorAdapter(this);
        binding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(indicatorAdapter);
        skillAdapter = new SkillAdapter(this);
        binding.rvUserSkillList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvUserSkillList.setAdapter(skillAdapter);
        familyAdapter = new FamilyAdapter(this);
        binding.rvUserFamily.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvUserFamily.setAdapter(familyAdapter);

        // Titles and page classes are appended in step, so title i labels page i; the isVideo
        // build always gets two tabs, and the other build gets one to four.
        List<String> title = new ArrayList<>();
        List<Class<?>> fragments = new ArrayList<>();

        if (ConfigUtils.getBool(R.bool.isVideo)) {
            title.add("资料");
            title.add("视频");
            fragments.add(BasicInfoFragment.class);
            fragments.add(MyViewFragment.class);
        } else {
            title.add("资料");
            fragments.add(BasicInfoFragment.class);
            if (ConfigUtils.getBool(R.bool.containShortVideo)) {
                title.add("视频");
                fragments.add(MyViewFragment.class);
            }
            if (ConfigUtils.getBool(R.bool.containTrend)) {
                title.add("动态");
                // The trend page class is read from a static field of HomePageFragments rather
                // than referenced directly.
                fragments.add(HomePageFragments.trendFragmentClass);
            }
            // The evaluate tab needs one-to-one enabled and HomePageHideEvaluate off.
            if (ConfigUtils.getBool(R.bool.containOne2One) && !ConfigUtils.getBool(R.bool.HomePageHideEvaluate)) {
                title.add("评价");
                fragments.add(EvaluateFragment.class);
            }
        }
        List<Fragment> list = new ArrayList<>();
        // Each page class must have a public constructor taking a boxed Long; userId is autoboxed
        // to match. A class that fails to construct is logged and skipped together with its title.
        for (int i = 0; i < fragments.size(); i++) {
            Class fragmentClass = fragments.get(i);
            try {
                Constructor cons = fragmentClass.getConstructor(new Class[]{Long.class});//获得有参构造
                Object obj = cons.newInstance(new Object[]{userId});//注入参数，生成对象
                list.add((Fragment) obj);
            } catch (Exception ex) {
                Log.i("Exception", ex.getMessage());
                // The failed page's title goes too, so title i still labels page i.
                title.remove(list.size());
            }
        }
        // Titles are handed over after failed pages have been pruned, so the strip and the pager
        // have the same count.
        indicatorAdapter.setList(title);
        BaseFragmentAdapter viewPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // No build has more than four pages, so with a limit of four every created page stays
        // alive instead of being rebuilt when the user swipes away from it.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);

        // Cached config value: 1 hides the wealth panel, and the default 0 keeps it.
        if (ConfigCache.getInstance().get("showWealthAndCharm", 0) == 1) {
            binding.layoutTaWealth.setVisibility(View.GONE);
        }

        // With voice calling off, the bottom call button is relabelled and given a video-only
        // icon; onClick then places a video call directly, without the media picker.
        if (ConfigUtils.getBool(R.bool.hideOneVoice)) {//隐藏语音通话
            binding.tvBottomVoiceVideo.setText("视频通话");
            ViewUtils.setDrawable(binding.tvBottomVoiceVideo, R.mipmap.icon_home_page_video_only);
        }
        if (ConfigUtils.getBool(R.bool.hideGuardAll)) {//是否隐藏所有守护相关的入口
            binding.ivBottomGuard.setVisibility(View.GONE);
        }

        if (!ConfigUtils.getBool(R.bool.HomePageShowBottomGrade)) {//详情页底部是否显示等级
            binding.layoutGrade1.setVisibility(View.GONE);
        }

        // The right-side grade takes the place of the sex icon and the age.
        if (ConfigUtils.getBool(R.bool.HomePageShowRightGrade)) {//是否显示右侧等级
            binding.ivSex.setVisibility(View.GONE);
            binding.tvAge.setVisibility(View.GONE);
            binding.layoutGrade2.setVisibility(View.VISIBLE);
        }

        if (ConfigUtils.getBool(R.bool.HomePageShowBottomInfo)) {//详情页底部是否显示个人信息
            binding.tvInfoBottom.setVisibility(View.VISIBLE);
        }

        // bindListeners uses voicePlayer and indicatorAdapter, both created above.
        bindListeners();

        // These loads run independently and may finish in any order; each one shows its section
        // only when its own call succeeds.
        loadUserInfo();
        loadUserReviews();
        if (ConfigUtils.getBool(R.bool.containSeek))
            loadUserSkills();
        if (ConfigUtils.getBool(R.bool.containFamily))
            loadFamilyInfo();
        //自己的 主页不显示弹窗
        if (userId != UserSession.getUserId()) {
            //定时弹出提示窗
            disposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // interval emits 0, 1, 2, ... once a second, starting a second after
                    // subscribe, so tick 2 comes about three seconds in; the tip shows then only
                    // if loadUserInfo has already set userInfo, otherwise it is skipped for good.
                    if (aLong == 2 && userInfo != null) {
                        HomeTipDialog dialog = new HomeTipDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("avatar", userInfo.avatar);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "HomeTipDialog");
                    }
                    // Tick 5, about six seconds in, disposes the timer so it emits no more;
                    // onDestroy disposes it sooner if the page closes first.
                    if (aLong >= 5 && disposable != null) {
                        disposable.dispose();
                    }
                }
            });
        }
    }

    /**
     * Request code 2001 is the one the edit-profile navigation in onClick uses; on RESULT_OK the
     * page reloads its profile and photos and announces the change with UserInfoChangedEvent(0).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            loadUserInfo();
            loadUserReviews();
            EventBus.getDefault().post(new UserInfoChangedEvent(0));
        }
    }

    /**
     * Single handler for every view registered in bindListeners; it dispatches on view id after a
     * fast-click guard.
     */
    @Override
    public void onClick(View v) {
        // Taps within ClickUtils' window are dropped, so a quick double tap opens only one dialog
        // or screen.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Opens the editor for a result with request code 2001, which onActivityResult matches.
        if (v.getId() == R.id.tvOther) {
            ARouter.getInstance().build("/KlcHome/EditInformationActivity")
                    .withParcelable("UserInfoDto", userInfo)
                    .navigation(this, 2001);
        } else if (v.getId() == R.id.ivRight) {
            // Menu items are report (1001), unfollow (1002, added only while following) and remark
            // (1003); the listener below branches on the same ids.
            ArrayList<ShareDialogBean> list = new ArrayList<>();
            ShareDialogBean bean;
            bean = new ShareDialogBean();
            bean.id = 1001;
            bean.iconRes = R.mipmap.icon_home_report;
            bean.title = "举报";
            list.add(bean);
            if (userInfoHome.isAttentionUser == 1) {
                bean = new ShareDialogBean();
                bean.id = 1002;
                bean.iconRes = R.mipmap.icon_home_un_follow;
                bean.title = "取消关注";
                list.add(bean);
            }
            bean = new ShareDialogBean();
            bean.id = 1003;
            bean.iconRes = R.mipmap.icon_home_remarks;
            bean.title = "备注";
            list.add(bean);
            ShareDialog dialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", list);
            dialog.setArguments(bundle);
            // Besides the three ids added here, ids 1 to 4 go to ShareManager with channel strings
            // "qq", "qzone", "wx" and "wchat"; any other id does nothing.
            dialog.setOnShareItemClickListener(new ShareDialog.ShareItemClickListener() {
                @Override
                public void onItemClick(long id) {
                    if (id == 1001) {
                        ARouter.getInstance().build("/KlcHome/UserReportActivity")
                                .withLong("userId", userId)
                                .navigation();
                    } else if (id == 1002) {
                        // This item exists only while the user is following, so toggleFollow sends
                        // an unfollow here.
                        toggleFollow();
                    } else if (id == 1003) {
                        // A remark needs a logged-in session and a loaded profile; otherwise the
                        // tap does nothing.
                        if (UserSession.isLogin() && userInfo != null) {
                            ARouter.getInstance().build("/KlcHome/RemarksActivity")
                                    .withLong("userId", userInfo.userId)
                                    .navigation();
                        }
                    } else if (id == 3) {
                        ShareManager.getInstance().share(0, 3, "wx");
                    } else if (id == 4) {
                        ShareManager.getInstance().share(0, 3, "wchat");
                    } else if (id == 1) {
                        ShareManager.getInstance().share(0, 3, "qq");
                    } else if (id == 2) {
                        ShareManager.getInstance().share(0, 3, "qzone");
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "ShareDialog");
        } else if (v.getId() == R.id.ivTopFollow || v.getId() == R.id.ivBottomFollow) {
            if (UserSession.isLogin()) {
                if (userInfoHome.isAttentionUser == 1) {
                    UserFansGroupDialog dialog = new UserFansGroupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("anchorId", userId);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "UserFansGroupDialog");
                } else {
                    toggleFollow();
                }
            }
        } else if (v.getId() == R.id.ivBottomLetter || v.getId() == R.id.tvBottomLetterTa) {
            // A private chat with the owner opens only when logged in and the profile has loaded.
            if (UserSession.isLogin()) {
                if (userInfo != null) {
                    ChatRoomLauncher.launch(userInfo.userId, userInfo.username, true, 0);
                }
            }
        } else if (v.getId() == R.id.ivBottomGuard) {
            if (UserSession.isLogin()) {
                if (ConfigUtils.getInt(R.integer.guardTaActivityStyle) == 1) {
                    ARouter.getInstance().build("/KlcMoney/GuardTaActivity")
                            .withLong("userId", userId)
                            .navigation();
                } else
                    ARouter.getInstance().build("/KlcMoney/GuardTaActivity2")
                            .withLong("userId", userId)
                            .navigation();
            }
        } else if (v.getId() == R.id.ivBottomGift) {
            if (UserSession.isLogin()) {
                showSendGiftDialog();
            }
        } else if (v.getId() == R.id.tvBottomVoiceVideo || v.getId() == R.id.ivBottomVoiceVideo) {
            // With voice calling hidden, the call goes out at once with type 1, the value
            // onVideoSelected also passes; otherwise MediaDialog offers both kinds, with the
            // owner's name, role and per-minute prices copied into an ApiUsersLine.
            if (ConfigUtils.getBool(R.bool.hideOneVoice)) {
                CallHelper.getInstance().call(mContext, userInfo.userId, userInfo.role, 1);
            } else {
                MediaDialog dialog = new MediaDialog();
                Bundle bundle = new Bundle();
                ApiUsersLine user = new ApiUsersLine();
                user.userName = userInfo.username;
                user.voiceCoin = userInfo.voiceCoin;
                user.videoCoin = userInfo.videoCoin;
                user.role = userInfo.role;
                bundle.putParcelable("info", user);
                dialog.setArguments(bundle);
                dialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
                    @Override
                    public void onVideoSelected() {//视频通话
                        CallHelper.getInstance().call(mContext, userInfo.userId, userInfo.role, 1);
                    }

                    @Override
                    public void onVoiceSelected() {//语音通话
                        CallHelper.getInstance().call(mContext, userInfo.userId, userInfo.role, 0);
                    }
                });
                dialog.show(getSupportFragmentManager(), "MediaDialog");
            }
        } else if (v.getId() == R.id.voiceOrLiveIv) {//进入直播间
            // Enters the room only when roomId is positive, the same test loadUserInfo uses to
            // show this button.
            if (userInfo != null && userInfo.roomId > 0) {
                LiveRoomLauncher.getInstance().enterRoom(mContext, userInfo.liveType, userInfo.roomId, 1, -1, "", -1, -1,-1,0);
            }
        } else if (v.getId() == R.id.tvAppoint) {//约服务
            // Sends the skills gathered by loadUserSkills; this button becomes visible only after
            // that list has loaded with at least one entry.
            ARouter.getInstance().build("/KlcSeek/SeekOrderSelectSkillActivity")
                    .withParcelableArrayList("userSkillList", userSkills)
                    .navigation();
        } else if (v.getId() == R.id.tvSkillEvaluate) {//技能评价列表
            ARouter.getInstance().build("/KlcSeek/SeekOrderEvaluateListActivity")
                    .withLong("userId", userId)
                    .navigation();
        } else if (v.getId() == R.id.layoutHomeWx) {//主播名片
            AnchorWxDialog dialog = new AnchorWxDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("toUid", userId);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "AnchorWxDialog");
        } else if (v.getId() == R.id.layoutO2OVoice) {//播放/停止语音介绍
            // The selected state of layoutO2OVoice serves as the playing flag: one tap plays and
            // swaps the icon, the next tap stops; onPause and the player's onComplete reset it the
            // same way.
            if (!TextUtils.isEmpty(userInfoHome.oooVoice)) {
                if (!binding.layoutO2OVoice.isSelected()) {
                    binding.layoutO2OVoice.setSelected(true);
                    voicePlayer.play(userInfoHome.oooVoice);
                    ImageLoader.loadResource(R.mipmap.gift_voice_w, binding.ivO2OVoice);
                } else {
                    binding.layoutO2OVoice.setSelected(false);
                    voicePlayer.stop();
                    ImageLoader.loadResource(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
                }
            }
        }

    }

    /**
     * Before super, this stops the tip timer, leaves EventBus so no more events reach this page,
     * and frees the voice player created in initData.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null)
            disposable.dispose();
        EventBus.getDefault().unregister(this);
        voicePlayer.release();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because it moves the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(HomePageGoTrendEvent event) {
        // The trend tab exists only when isVideo is off and containTrend is on. It follows the
        // video tab when containShortVideo is on.
        if (ConfigUtils.getBool(R.bool.isVideo) || !ConfigUtils.getBool(R.bool.containTrend)) return;
        // Worked example: with containShortVideo on, the tabs are profile, video, trend, so index
        // 2; with it off, they are profile, trend, so index 1.
        binding.viewPager.setCurrentItem(ConfigUtils.getBool(R.bool.containShortVideo) ? 2 : 1);
    }

    /**
     * Stops the voice intro when the page leaves the foreground and puts the button back to idle,
     * just as a second tap in onClick does.
     */
    @Override
    protected void onPause() {
        voicePlayer.stop();
        binding.layoutO2OVoice.setSelected(false);
        ImageLoader.loadResource(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
        super.onPause();
    }

    /**
     * Reloads the header and photos, the same pair of loads that a successful edit result
     * triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent event) {
        loadUserInfo();
        loadUserReviews();
    }

    private void loadFamilyInfo() {
        // The family panel is shown only for status 1 with a non-empty list; there is no failure
        // branch, so an error simply leaves it hidden.
        HttpApiChatFamilyController.getAppMyChatFamilyBasisInfoVO(-1, userId, new HttpListCallback<AppMyChatFamilyBasisInfoVO>() {
            @Override
            public void onHttpRet(int status, String msg, List<AppMyChatFamilyBasisInfoVO> dataList) {
                if (status == 1 && dataList != null && dataList.size() > 0) {
                    binding.layoutFamily.setVisibility(View.VISIBLE);
                    familyAdapter.setList(dataList);
                }
            }
        });
    }
    /**
     * 加载资料图片并显示轮播
     */
    private void loadUserReviews() {
        // Joins every entry's oldUserContent with commas, e.g. ["u1", "u2"] becomes "u1,u2";
        // setupBanner splits that string back into a list. The banner is set up only when the
        // joined string is non-empty.
        HttpApiUserController.getAppUserDataReviewList(userId, new HttpListCallback<AppUserDataReviewVO>() {
            @Override
            public void onHttpRet(int status, String msg, List<AppUserDataReviewVO> dataList) {
                if (status == 1 && dataList != null && dataList.size() > 0) {
                    String str = "";
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i == dataList.size() - 1) {
                            str += dataList.get(i).oldUserContent;
                        } else {
                            str += dataList.get(i).oldUserContent + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(str)) {
                        setupBanner(str);
                    }
                }
            }
        });
    }

    /**
     * 加载技能列表
     */
    private void loadUserSkills() {
        // On a non-empty result, this shows the skill section and, on someone else's page, the
        // order button; with one-to-one on, it also swaps the bottom text call button for the icon
        // call button.
        HttpApiSeekController.getAppUserSkillList(userId, new HttpListCallback<AppUserSkillVO>() {
            @Override
            public void onHttpRet(int status, String msg, List<AppUserSkillVO> dataList) {
                if (status == 1 && dataList != null && dataList.size() > 0) {
                    // Appends to userSkills; initData is the only caller, so the list holds this
                    // one result.
                    userSkills.addAll(dataList);
                    binding.layoutSillTitle.setVisibility(View.VISIBLE);
                    binding.rvUserSkillList.setVisibility(View.VISIBLE);
                    skillAdapter.setList(dataList);
                    if (userId != UserSession.getUserId()) {//自己的主页不显示
                        binding.tvAppoint.setVisibility(View.VISIBLE);
                        if (ConfigUtils.getBool(R.bool.containOne2One)) {
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                            binding.ivBottomVoiceVideo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }


    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // On status 1, both profile objects are stored and the page is laid out: owner or visitor
        // controls per config, voice intro, identity, grades, badges, prices, location and online
        // status; any other status shows the server message as a toast.
        HttpApiUserController.getUserInfoHome(userId, new HttpCallback<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int status, String msg, UserInfoHomeVO userInfo) {
                if (status == 1 && userInfo != null) {
                    userInfoHome = userInfo;
                    // Assigned before anything below reads it, so later lines can rely on
                    // HomePageActivity.this.userInfo.
                    HomePageActivity.this.userInfo = userInfo.userInfo;
                    //是否自己的主页
                    boolean isMyHome = UserSession.getUserId() == userId;
                    // On the user's own page only the edit button is shown; none of the visitor
                    // controls below are made visible.
                    if (isMyHome) {
                        //编辑资料
                        binding.tvOther.setVisibility(View.VISIBLE);
                    } else {
                        //更多
                        binding.ivRight.setVisibility(View.VISIBLE);
                        //底部
                        binding.viewPlaceholder.setVisibility(View.VISIBLE);
                        binding.layoutBottom.setVisibility(View.VISIBLE);

                        // One-to-one builds use the top follow area and the anchor card; other
                        // builds use the bottom follow button and the text message button.
                        if (ConfigUtils.getBool(R.bool.containOne2One)) {//一对一功能
                            binding.layoutTopFollow.setVisibility(View.VISIBLE);
                            // Already following: with the fan group hidden, the top icon turns
                            // invisible and a tip shows; otherwise the icon becomes the fan group
                            // entry. toggleFollow applies the same rules when the state changes.
                            if (userInfo.isAttentionUser == 1) {
                                if (ConfigUtils.getBool(R.bool.hideFanGroup)) {//是否隐藏粉丝群
                                    binding.ivTopFollow.setVisibility(View.INVISIBLE);
                                    binding.tvTopFollowInfo.setVisibility(View.GONE);
                                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                                    binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                                }
                            }
                            if (!ConfigUtils.getBool(R.bool.containChat)) {//是否显示私信
                                binding.ivBottomLetter.setVisibility(View.GONE);
                            }
                            //主播 & 功能开关  显示主播名片
                            if (userInfo.userInfo.role == 1 && ConfigCache.getInstance().get("homeAnchorContact", 0) == 0) {
                                binding.layoutHomeWx.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //是否关注
                            if (!ConfigUtils.getBool(R.bool.hideFanGroup)) {//是否隐藏粉丝群
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                                if (userInfo.isAttentionUser == 1) {
                                    binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                                }
                            } else {
                                if (userInfo.isAttentionUser == 0) {
                                    binding.ivBottomFollow.setVisibility(View.VISIBLE);
                                }
                            }
                            //是否显示私信
                            binding.ivBottomLetter.setVisibility(View.GONE);
                            //语音 和 视频 电话
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                            binding.ivBottomVoiceVideo.setVisibility(View.GONE);
                            if (ConfigUtils.getBool(R.bool.containChat))
                                binding.tvBottomLetterTa.setVisibility(View.VISIBLE);
                        }
                        //是否开播
                        if (HomePageActivity.this.userInfo.roomId > 0) {
                            binding.voiceOrLiveIv.setVisibility(View.VISIBLE);
                        } else {
                            binding.voiceOrLiveIv.setVisibility(View.GONE);
                        }
                    }

                    // The voice intro button needs one-to-one on, O2OSmallHideVoice off and a
                    // non-empty voice URL; the duration gets a trailing double quote, e.g. 15 is
                    // shown as 15".
                    if (ConfigUtils.getBool(R.bool.containOne2One) && !ConfigUtils.getBool(R.bool.O2OSmallHideVoice)) {//是否显示语音介绍
                        if (!TextUtils.isEmpty(userInfo.oooVoice)) {
                            binding.layoutO2OVoice.setVisibility(View.VISIBLE);
                            binding.tvO2OVoiceTime.setText(userInfo.oooVoiceTime + "\"");
                        }
                    }

                    ImageLoader.loadImageWithPlaceholder(HomePageActivity.this.userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);//头像
                    if (!TextUtils.isEmpty(HomePageActivity.this.userInfo.nobleAvatarFrame))//贵族头像框
                        ImageLoader.loadImage(HomePageActivity.this.userInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    binding.tvName.setText(HomePageActivity.this.userInfo.username);//昵称
                    // sex 1 maps to male and 2 to female; any other value falls back to the
                    // "other" label.
                    String sex = "其他";
                    if (HomePageActivity.this.userInfo.sex == 1)
                        sex = "男";
                    else if (HomePageActivity.this.userInfo.sex == 2)
                        sex = "女";
                    // The line reads age·height cm·weight kg·sex, e.g. 25·170cm·55kg·女, with the
                    // weight passed through StringUtils.formatNumber.
                    binding.tvInfoBottom.setText(HomePageActivity.this.userInfo.age + "·" + HomePageActivity.this.userInfo.height + "cm·" + StringUtils.formatNumber(HomePageActivity.this.userInfo.weight) + "kg·" + sex);//个人信息底下文字
                    binding.ivSex.setImageResource(SexAgeHelper.getInstance().getSexIcon(HomePageActivity.this.userInfo.sex));
                    binding.tvAge.setText("" + HomePageActivity.this.userInfo.age);
                    //是否隐藏等级
                    if (ConfigUtils.getBool(R.bool.appHideUserGrade)) {
                        binding.ivGrade1.setVisibility(View.GONE);
                        binding.ivGrade2.setVisibility(View.GONE);
                    }
                    //角色以及等级
                    if (HomePageActivity.this.userInfo.role == 1) {
                        binding.ivRoleAnchor.setVisibility(View.VISIBLE);
                        binding.layoutStar.setVisibility(View.VISIBLE);
                        // Stars fill from the left: starGrade 3 shows ivStar0 to ivStar2, and any
                        // value above 4 shows all five.
                        if (userInfo.starGrade > 0) binding.ivStar0.setVisibility(View.VISIBLE);
                        if (userInfo.starGrade > 1) binding.ivStar1.setVisibility(View.VISIBLE);
                        if (userInfo.starGrade > 2) binding.ivStar2.setVisibility(View.VISIBLE);
                        if (userInfo.starGrade > 3) binding.ivStar3.setVisibility(View.VISIBLE);
                        if (userInfo.starGrade > 4) binding.ivStar4.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(HomePageActivity.this.userInfo.anchorGradeImg, binding.ivGrade1);
                        ImageLoader.loadImage(HomePageActivity.this.userInfo.anchorGradeImg, binding.ivGrade2);
                    } else {
                        binding.ivRoleAnchor.setVisibility(View.GONE);
                        ImageLoader.loadImage(HomePageActivity.this.userInfo.userGradeImg, binding.ivGrade1);
                        ImageLoader.loadImage(HomePageActivity.this.userInfo.userGradeImg, binding.ivGrade2);
                    }
                    // When there is no noble grade, both icons are hidden.
                    if (!TextUtils.isEmpty(HomePageActivity.this.userInfo.nobleGradeImg)) {
                        binding.ivNobleGrade1.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(HomePageActivity.this.userInfo.nobleGradeImg, binding.ivNobleGrade1);

                        binding.ivNobleGrade2.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(HomePageActivity.this.userInfo.nobleGradeImg, binding.ivNobleGrade2);
                    } else {
                        binding.ivNobleGrade1.setVisibility(View.GONE);
                        binding.ivNobleGrade2.setVisibility(View.GONE);
                    }
                    //SVIP
                    if (!TextUtils.isEmpty(userInfo.svipIcon)) {
                        binding.ivSvipIcon1.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(userInfo.svipIcon, binding.ivSvipIcon1);

                        binding.ivSvipIcon2.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(userInfo.svipIcon, binding.ivSvipIcon2);
                    } else {
                        binding.ivSvipIcon1.setVisibility(View.GONE);
                        binding.ivSvipIcon2.setVisibility(View.GONE);
                    }
                    // An empty signature falls back to a fixed placeholder sentence.
                    binding.tvSign.setText(!TextUtils.isEmpty(HomePageActivity.this.userInfo.signature) ? HomePageActivity.this.userInfo.signature : "这个家伙很懒,什么也没说...");//个性签名
                    //个人资料
                    ImageLoader.loadImage(HomePageActivity.this.userInfo.wealthGradeImg, binding.ivWealthGrade);
                    binding.tvConsumption.setText(StringUtils.formatNumber(HomePageActivity.this.userInfo.consumption));

                    ImageLoader.loadImage(HomePageActivity.this.userInfo.charmGradeImg, binding.ivCharmGradeImg);
                    binding.tvCharmPoint.setText("" + HomePageActivity.this.userInfo.charmPoint);

                    //语音通话,视频通话
                    if (HomePageActivity.this.userInfo.role == 1 && ConfigUtils.getBool(R.bool.containOne2One) && ConfigUtils.getBool(R.bool.HomePageShowOne2OnePrice) && ConfigCache.getInstance().get("androidCoinShow", 1) == 1) {
                        binding.layoutOne2One.setVisibility(View.VISIBLE);
                        binding.tvVoiceMoney.setText(StringUtils.fromHtml(StringUtils.colorText("语音通话    ", "#FFFF5EC6") + StringUtils.colorText(HomePageActivity.this.userInfo.voiceCoin + " " + ConfigCache.getInstance().getCoinName() + "/分钟", "#999999")));
                        binding.tvVideoMoney.setText(StringUtils.fromHtml(StringUtils.colorText("视频通话    ", "#FFFF5EC6") + StringUtils.colorText(HomePageActivity.this.userInfo.videoCoin + " " + ConfigCache.getInstance().getCoinName() + "/分钟", "#999999")));
                        // With voice calling hidden, only the video price line stays.
                        if (ConfigUtils.getBool(R.bool.hideOneVoice))
                            binding.tvVoiceMoney.setVisibility(View.GONE);
                    }

                    // The location is hidden if either the app-wide or the page-level address
                    // switch is on. Type 0 always shows the city; any other type shows the
                    // distance for anchors and the city for everyone else; a blank result hides
                    // the view.
                    if (!ConfigUtils.getBool(R.bool.appHideAddress) && !ConfigUtils.getBool(R.bool.HomePageHideAddress)) {
                        //显示地址城市
                        if (ConfigUtils.getInt(R.integer.HomePageAddressType) == 0) {//显示城市
                            binding.tvCity.setText(HomePageActivity.this.userInfo.city);
                        } else {
                            if (HomePageActivity.this.userInfo.role == 1) {
                                binding.tvCity.setText("距离你" + userInfo.distance + "km");
                            } else {
                                binding.tvCity.setText(HomePageActivity.this.userInfo.city);
                            }
                        }
                        if (TextUtils.isEmpty(binding.tvCity.getText().toString().trim())) {
                            binding.tvCity.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvCity.setVisibility(View.GONE);
                    }

                    //展示状态
                    int showStatus = userInfo.showStatus;
                    // Codes 0 to 7 each set a dot colour and label on both indicators; 0 hides
                    // both, and any code outside 0 to 7 is shown as busy, like 1. The app-bar
                    // listener checks layoutLiveState2's visibility before it shows
                    // layoutLiveState again on expand.
                    if (showStatus == 0) {//离线
                        binding.layoutLiveState.setVisibility(View.GONE);
                        binding.ivLiveState.setImageResource(R.drawable.darkgrey_oval);
                        binding.tvLiveState.setText("离线");
                        binding.layoutLiveState2.setVisibility(View.GONE);
                    } else if (showStatus == 1) {//繁忙
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    } else if (showStatus == 2) {//在线
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.green_oval);
                        binding.tvLiveState.setText("在线");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.green_oval);
                    } else if (showStatus == 3) {//通话中
                        // With HomePageHidePhoneIng on, in-call (3) is shown exactly like online
                        // (2).
                        if (ConfigUtils.getBool(R.bool.HomePageHidePhoneIng)) {
                            binding.layoutLiveState.setVisibility(View.VISIBLE);
                            binding.ivLiveState.setImageResource(R.drawable.green_oval);
                            binding.tvLiveState.setText("在线");
                            binding.layoutLiveState2.setVisibility(View.VISIBLE);
                            binding.ivLiveState2.setImageResource(R.drawable.green_oval);
                        } else {
                            binding.layoutLiveState.setVisibility(View.VISIBLE);
                            binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                            binding.tvLiveState.setText("通话中");
                            binding.layoutLiveState2.setVisibility(View.VISIBLE);
                            binding.ivLiveState2.setImageResource(R.drawable.blue_oval);
                        }
                    } else if (showStatus == 4) {//看直播
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.bg_white_oval);
                        binding.tvLiveState.setText("看直播");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.bg_white_oval);
                    } else if (showStatus == 5) {//匹配中
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.bg_white_oval);
                        binding.tvLiveState.setText("匹配中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.bg_white_oval);
                    } else if (showStatus == 6) {//直播中
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.bg_white_oval);
                        binding.tvLiveState.setText("直播中");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.bg_white_oval);
                    } else if (showStatus == 7) {//离开
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.lightgrey_oval);
                        binding.tvLiveState.setText("离开");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.lightgrey_oval);
                    } else {//繁忙
                        binding.layoutLiveState.setVisibility(View.VISIBLE);
                        binding.ivLiveState.setImageResource(R.drawable.red_oval);
                        binding.tvLiveState.setText("忙碌");
                        binding.layoutLiveState2.setVisibility(View.VISIBLE);
                        binding.ivLiveState2.setImageResource(R.drawable.red_oval);
                    }
                } else {
                    // On failure, the fields and views keep whatever an earlier load set, and only
                    // the message is shown.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 初始化监听器
     */
    private void bindListeners() {
        // Collapsing header: past 265dp minus the status bar height of scroll, the title bar turns
        // white with dark icons, and scrolling back restores the transparent look. titleExpanded
        // makes each switch run once per crossing rather than on every offset callback.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative as the bar collapses, so it is negated; e.g.
                // where 265dp is 795px and the status bar is 72px, the switch happens after 723px
                // of scroll.
                if (verticalOffset * -1 > DisplayUtil.dp2px(265) - statusBarHeight) {
                    if (titleExpanded) {
                        titleExpanded = false;
                        setStatusBarWhite(false);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back);
                        binding.tvOther.setTextColor(Color.parseColor("#666666"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more);
                        binding.layoutAvatar.setVisibility(View.VISIBLE);
                        binding.layoutName.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.layoutLiveState.setVisibility(View.GONE);
                    }
                } else {
                    if (!titleExpanded) {
                        titleExpanded = true;
                        setStatusBarWhite(true);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvOther.setTextColor(Color.parseColor("#ffffff"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more_white);
                        binding.layoutAvatar.setVisibility(View.GONE);
                        binding.layoutName.setBackgroundResource(R.drawable.bg_white_top_8);
                        // Shown again only when layoutLiveState2 is visible, so an offline user
                        // (status 0), with both indicators gone, stays without a badge.
                        if (binding.layoutLiveState2.getVisibility() == View.VISIBLE)
                            binding.layoutLiveState.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The strip and the pager stay in sync both ways: tapping a title moves the pager, and
        // onPageSelected moves the highlight.
        indicatorAdapter.setOnItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setSelectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When playback ends by itself, the voice button goes back to idle, so the next tap in
        // onClick starts playback again.
        voicePlayer.setOnVoicePlayListener(new VodPlayerHelper.VoicePlayListener() {
            @Override
            public void onProgress(int progressTime) {

            }

            @Override
            public void onComplete() {
                binding.layoutO2OVoice.setSelected(false);
                ImageLoader.loadResource(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
            }
        });
        // Every click target here goes to onClick, which dispatches on view id.
        binding.tvOther.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);
        binding.ivBottomFollow.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.ivBottomGuard.setOnClickListener(this);
        binding.ivBottomGift.setOnClickListener(this);
        binding.tvBottomVoiceVideo.setOnClickListener(this);
        binding.ivBottomVoiceVideo.setOnClickListener(this);
        binding.tvBottomLetterTa.setOnClickListener(this);
        binding.voiceOrLiveIv.setOnClickListener(this);
        binding.tvAppoint.setOnClickListener(this);
        binding.tvSkillEvaluate.setOnClickListener(this);
        binding.layoutHomeWx.setOnClickListener(this);
        binding.layoutO2OVoice.setOnClickListener(this);
    }

    /**
     * 关注 & 取消关注
     */
    private void toggleFollow() {
        // Sends 0 to unfollow when currently following and 1 to follow otherwise; the local flag
        // and the icons change only after the server answers with status 1.
        int followType = userInfoHome.isAttentionUser == 1 ? 0 : 1;
        HttpApiUserController.setAtten(followType, userId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int status, String msg, HttpNone none) {
                if (status == 1) {
                    // Now unfollowed: both follow icons return to the follow image and the tip and
                    // fan group text hide; without one-to-one, the bottom button is shown again.
                    if (userInfoHome.isAttentionUser == 1) {
                        userInfoHome.isAttentionUser = 0;
                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        binding.tvTopFollowInfo.setVisibility(View.GONE);
                        binding.tvFollowTip.setVisibility(View.GONE);
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        if (!ConfigUtils.getBool(R.bool.containOne2One)) {
                            binding.ivBottomFollow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Now following: the same fan group rules as in loadUserInfo apply, and
                        // without one-to-one the bottom button hides when fan groups are hidden.
                        userInfoHome.isAttentionUser = 1;
                        if (ConfigUtils.getBool(R.bool.hideFanGroup)) {//是否隐藏粉丝群
                            binding.ivTopFollow.setVisibility(View.INVISIBLE);
                            binding.tvTopFollowInfo.setVisibility(View.GONE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                            binding.tvTopFollowInfo.setVisibility(View.VISIBLE);
                        }
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                        if (!ConfigUtils.getBool(R.bool.containOne2One)) {
                            if (ConfigUtils.getBool(R.bool.hideFanGroup)) {
                                binding.ivBottomFollow.setVisibility(View.GONE);
                            } else {
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * 显示赠送礼物弹窗
     */
    private void showSendGiftDialog() {
        // Builds a one-person recipient list for the owner, with name and avatar read from
        // userInfo; the room, anchor and short video ids are set to -1 and showId to "-1".
        ArrayList<SendGiftPeopleBean> list = new ArrayList<>();
        SendGiftPeopleBean bean = new SendGiftPeopleBean();
        bean.taggerUserId = userId;
        bean.name = userInfo.username;
        bean.headImage = userInfo.avatar;
        bean.shortVideoId = -1;
        bean.type = 10;
        bean.roomId = -1;
        bean.showId = "-1";
        bean.anchorId = -1;
        list.add(bean);
        SendGiftDialog dialog = new SendGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SendList", list);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SendGiftDialog");
    }

    /**
     * Splits the comma-joined string from loadUserReviews into the banner's pages; the click
     * listener splits the same string again, so the preview index matches the banner position.
     */
    private void setupBanner(String bannerUrls) {
        List<String> images = Arrays.asList(bannerUrls.split(","));
        binding.convenientBanner.setPages(new CBViewHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, images);
        binding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(HomePageActivity.this);
                preview.setIndex(position);
                preview.setImageList(Arrays.asList(bannerUrls.split(",")));
                preview.setShowDownButton(false);
                preview.start();
            }
        });
        ((ViewGroup) binding.convenientBanner.findViewById(R.id.loPageTurningPoint)).setPadding(0, 0, DisplayUtil.dp2px(8), DisplayUtil.dp2px(13));
        // The two indicator drawables come from the trend module's resources and are aligned
        // right; the padding set above keeps them 8dp from the right edge and 13dp from the
        // bottom.
        binding.convenientBanner.setPageIndicator(new int[]{com.britevan.trend.R.drawable.banner_indicator_white, com.britevan.trend.R.drawable.banner_indicator_red});
        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // The banner advances every 3000 ms, and manual swipes stay enabled.
        binding.convenientBanner.startTurning(3000);
        binding.convenientBanner.setManualPageable(true);
        // Clipping is turned off on the pager and its parent so that neighbouring pages can draw
        // outside the pager's bounds; the parent cast sits in a try, so a parent that is not a
        // RelativeLayout only prints a stack trace.
        if (binding.convenientBanner.getViewPager() != null) {
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) (binding.convenientBanner.getViewPager().getParent())).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps three photos on each side alive, so swiping back and forth does not rebuild
            // them.
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * One holder per banner page: createView inflates the page and keeps its ImageView, and
     * UpdateUI then loads that page's URL into it.
     */
    public class BannerViewHolder implements Holder<String> {

        private ImageView ivPortrait;

        @Override
        public View createView(Context context) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_home_page_portrait, null);
            ivPortrait = rootView.findViewById(R.id.ivHomePagePortrait);
            return rootView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // A URL that already has a query string loads as it is; any other URL gets the fixed
            // query below appended, e.g. x.jpg becomes x.jpg?imageView2/5/w/600/h/600/q/90.
            if (data.contains("?")) {
                ImageLoader.loadImage(data, ivPortrait);
            } else {
                ImageLoader.loadImage(data + "?imageView2/5/w/600/h/600/q/90", ivPortrait);
            }
        }
    }
}
