/*
 * Runs the chat screen for both one-to-one chats (isSingle true) and group chats, where
 * chatGroupType picks between the fans-group calls (0) and the family calls (other values).
 * initData builds the gift and floating components, registers socket listeners under
 * chatSocketKey, loads local history and common words, and only then binds the view listeners.
 * Outgoing messages go through sendMessage to the HTTP chat API, and dispatchLocalMessage writes
 * the local copy only after the server accepts it. Incoming messages, read marks, status changes,
 * recalls and voice results arrive as EventBus events on the main thread and are applied to
 * ChatAdapter. The soft keyboard and the face, audio and more panels share one bottom margin on
 * layoutChatRoot, tracked by bottomInset, bottomPopup and three showing flags that must be cleared
 * whenever a panel is dismissed.
 */
package com.britevan.imjmessage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buschatroom.apicontroller.httpApi.HttpApiChatFamilyController;
import com.britevan.buschatroom.apicontroller.httpApi.HttpApiChatMsgController;
import com.britevan.buschatroom.apicontroller.httpApi.HttpApiChatRoomController;
import com.britevan.buschatroom.model.CommonTipsDTO;
import com.britevan.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.britevan.buschatroom.modelvo.AppChatFamilyOptIntoVO;
import com.britevan.buschatroom.modelvo.AppFamilyChatroomInfoVO;
import com.britevan.buschatroom.modelvo.AppHomeFamilyUserVO;
import com.britevan.buschatroom.socketmsg.IMRcvChatFamilyMsg;
import com.britevan.buscommon.entity.NobLiveGift;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.buscommon.modelvo.AppJoinChatRoomMsgVO;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.britevan.busliveplugin.socketmsg.IMRcvLiveWishSend;
import com.britevan.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.busplugin.httpApi.HttpApiXfWebITSController;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.component.LiveFloatingComponent;
import com.britevan.commonview.component.LiveOutGiftComponent;
import com.britevan.commonview.dialog.AnchorWxDialog;
import com.britevan.commonview.dialog.LiveRedEnvelopeAddDialog;
import com.britevan.commonview.dialog.LiveRedEnvelopeOpenDialog;
import com.britevan.commonview.dialog.SendGiftDialog;
import com.britevan.commonview.dialog.TranslationSelectDialog;
import com.britevan.commonview.dialog.WishBillAddDialog;
import com.britevan.commonview.dialog.WishBillSelectDialog;
import com.britevan.commonview.helper.CallHelper;
import com.britevan.commonview.helper.ChatRoomLauncher;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.commonview.view.ContentFormatter;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.bean.MsgReceiveRedEnvelopeBean;
import com.britevan.imjmessage.bean.MsgTextBean;
import com.britevan.imjmessage.bean.MsgVoiceResultBean;
import com.britevan.imjmessage.callback.MessageCallback;
import com.britevan.imjmessage.chat.ChatAdapter;
import com.britevan.imjmessage.chat.CommonWordsAdapter;
import com.britevan.imjmessage.chat2.MessageManager;
import com.britevan.imjmessage.databinding.ActivityChatRoomBinding;
import com.britevan.imjmessage.dialog.BottomPopup;
import com.britevan.imjmessage.dialog.ChatNoticeDialog;
import com.britevan.imjmessage.dialog.ChatRedEnvelopeDialog;
import com.britevan.imjmessage.event.ImBurnReadEvent;
import com.britevan.imjmessage.view.AudioRecordLayout;
import com.britevan.imjmessage.view.FaceLayout;
import com.britevan.imjmessage.view.MoreLayout;
import com.britevan.imjmessage.viewmodel.ChatRoomViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.model.AppCommonWords;
import com.britevan.libuser.model.FansInfo;
import com.britevan.libuser.model.FansInfoDto;
import com.britevan.libuser.model.OOOLiveTextChatData;
import com.britevan.util.dialog.ItemMenuDialog;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.permission.common.PermissionCallback;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.AndroidUtil;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.KeyboardHelper;
import com.britevan.util.utils.LogUtil;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.VodPlayerHelper;
import com.britevan.videocommon.callback.OnCameraResultListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortario666.imsocket.model.ImMessage;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import cc.shinichi.library.ImagePreview;
import app.common.core.storage.ConfigCache;
import app.common.core.config.ApiConstants;
import app.common.core.event.BurnReadEvent;
import app.common.core.event.FamilyFirstUserEvent;
import app.common.core.event.ImCancelEvent;
import app.common.core.event.ImMsgStatusEvent;
import app.common.core.event.ImReadEvent;
import app.common.core.event.ImVoiceResultEvent;
import app.common.core.event.RemarkModifyEvent;
import app.common.core.http.HttpCallback;
import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;
import app.common.core.listener.ItemClickListener;
import app.common.core.im.IMManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/KlcImJmessage/ChatRoomActivity")
public class ChatRoomActivity extends BaseMVVMActivity<ActivityChatRoomBinding, ChatRoomViewModel>
        implements
        KeyboardHelper.OnKeyboardHeightChangeListener,
        FaceLayout.OnFaceListener,
        AudioRecordLayout.OnAudioCompleteListener,
        OnCameraResultListener, View.OnClickListener {
    /**
     * Holds the other user's id in a one-to-one chat and the group or family id in a group chat;
     * it is matched against ImMessage.groupId and passed as familyId to the family screens.
     */
    @Autowired(name = "userId")
    public long targetUserId;
    /**
     * Starting title from the caller; it is replaced by the username from getUserInfoRelation or
     * by a RemarkModifyEvent, and showSendGift uses it as the receiver name in one-to-one chats.
     */
    @Autowired(name = "title")
    public String chatTitle;
    /**
     * Read only when isSingle is false: 0 takes the fans-group paths (loadFansTeamInfo,
     * loadFansUsers, GroupMemberActivity), and other values take the family paths; 2 also makes
     * the last MessageManager argument false.
     */
    @Autowired(name = "chatGroupType")
    public int chatGroupType;

    /**
     * Built in initData from the local class name, targetUserId and the application's unique tag;
     * every socket listener and component of this screen registers under it, and onDestroy
     * unregisters it once.
     */
    private String chatSocketKey;

    /**
     * Filled by getUserInfoRelation in one-to-one chats; call buttons, follow toggling and the
     * receiver avatar all do nothing or skip it while it is still null.
     */
    private UserInfoRelationVO2 relationInfo;
    /**
     * Set from patriarchId (family) or anchorId (fans group) on each resume; stays 0 until then,
     * which matters because group wish notifications and gift receivers read it.
     */
    long anchorId;
    /**
     * Latest pinned family message, from loadFamilyChatroomInfo or the socket; refreshTopMessage
     * renders it and the ivTopAvatar click reads its userId.
     */
    private AppChatFamilyMsgTopVO topMsg;
    /**
     * Price of a pinned message, shown in the input hint when pin mode is switched on; both stay 0
     * until family info has loaded.
     */
    private double sendTopMsgCoin;
    private double sendTopMsgScore;
    private PermissionHelper permissionHelper;
    private VodPlayerHelper voicePlayer;
    /**
     * Created at the end of bindListeners and started 500 ms later; onDestroy releases it.
     */
    private KeyboardHelper keyboardHelper;
    /**
     * The panel currently held by the bottom popup, or null when no panel exists; a non-null value
     * also tells onKeyboardHeightChange not to drop the margin to 0.
     */
    private BottomPopup bottomPopup;
    /**
     * Current bottom margin of layoutChatRoot in pixels; 0 means neither the keyboard nor a panel
     * is taking space, which several handlers check before doing anything.
     */
    private int bottomInset;
    private ChatAdapter chatMsgAdapter;
    private CommonWordsAdapter commonWordsAdapter;
    private SendGiftDialog sendGiftDialog;
    private WishBillAddDialog wishBillAddDialog;
    private LiveOutGiftComponent outGiftComponent;
    private LiveFloatingComponent floatingComponent;

    /**
     * Defaults to true, so a route opened without the extra behaves as a one-to-one chat.
     */
    @Autowired(name = "isSingle")
    public boolean isSingle = true;
    /**
     * Cached family members from the last successful loadFamilyUsers; a failed reload still opens
     * the gift dialog with this cache if it is not empty.
     */
    private List<AppHomeFamilyUserVO> familyUsers = new ArrayList<>();
    /**
     * Affection value from loadStoryInfo, shown as a toast when ivHot is tapped.
     */
    private int hotNumber = 0;
    /**
     * User whose wish list the add dialog targets; set only for mixed-role pairs in
     * updateCallButtons, otherwise 0.
     */
    private long wishUserId = 0L;
    private List<FansInfo> fansList = new ArrayList<>();

    /**
     * Each flag mirrors which panel bottomPopup holds, so the toggle buttons know whether to open
     * or close; create methods set them to true and every dismiss path sets them back to false.
     */
    private boolean faceShowing = false;
    private boolean audioShowing = false;
    private boolean moreShowing = false;

    /**
     * Starts in gift mode; updateCallButtons switches it to wish mode when the current user has
     * role 1 and the other side does not share the role.
     */
    private boolean sendGiftMode = true;//true：赠送礼物。false：许愿礼物

    /**
     * Keeps the camera shots while ChatCameraPreviewActivity runs, so onActivityResult can upload
     * them after the preview returns.
     */
    private List<File> pendingPictures;
    private ApiUserInfo selfUserInfo;
    /**
     * Copy of the burn choice kept in a field because the upload and monitoring callbacks read it
     * later.
     */
    private boolean burnEnabled;
    /**
     * Created on first use and reused; each showTipsDialog call swaps its text and button
     * listener.
     */
    private Dialog tipsDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the base MVVM activity into the ActivityChatRoomBinding used
        // throughout.
        return R.layout.activity_chat_room;
    }

    @Override
    public void initData() {
        // Must be built before registerWishListener and the components below, because they all
        // register under this key.
        chatSocketKey = getLocalClassName() + targetUserId + BaseApplication.getUniqueTag();
        ((ActivityChatRoomBinding) binding).tvTitleName.setText(chatTitle);

        // Registers the @Subscribe methods; onDestroy unregisters, so events after destruction no
        // longer reach this screen.
        EventBus.getDefault().register(this);

        // Wish notifications are needed in both chat kinds, so this listener is registered before
        // the chat-kind branch.
        registerWishListener();

        // Shows gift effects for the target inside layoutChatRoot, listening on the same socket
        // key.
        outGiftComponent = new LiveOutGiftComponent(mContext, ((ActivityChatRoomBinding) binding).layoutChatRoot, targetUserId);
        outGiftComponent.initSocket(chatSocketKey);
        // The floating component gets mode 2 for a one-to-one chat and 3 for a group chat.
        if (isSingle) {
            floatingComponent = new LiveFloatingComponent(mContext, ((ActivityChatRoomBinding) binding).layoutChatRoot, 2, targetUserId);
        } else {
            floatingComponent = new LiveFloatingComponent(mContext, ((ActivityChatRoomBinding) binding).layoutChatRoot, 3, targetUserId);
        }
        floatingComponent.initSocket(chatSocketKey);

        // Used later for the RECORD_AUDIO request when the audio panel opens.
        permissionHelper = new PermissionHelper(this);

        // Created before bindListeners, which attaches its completion listener; onDestroy stops
        // it.
        voicePlayer = new VodPlayerHelper();

        ((ActivityChatRoomBinding) binding).etInput.requestFocus();

        ((ActivityChatRoomBinding) binding).rvChatMsg.setHasFixedSize(true);
        ((ActivityChatRoomBinding) binding).rvChatMsg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is told whether this is a group chat, through !isSingle.
        chatMsgAdapter = new ChatAdapter(this, !isSingle);
        ((ActivityChatRoomBinding) binding).rvChatMsg.setAdapter(chatMsgAdapter);

        ((ActivityChatRoomBinding) binding).rvCommonWords.setHasFixedSize(true);
        ((ActivityChatRoomBinding) binding).rvCommonWords.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal strip of quick phrases, filled by loadCommonWords and tapped to send.
        commonWordsAdapter = new CommonWordsAdapter(this);
        ((ActivityChatRoomBinding) binding).rvCommonWords.setAdapter(commonWordsAdapter);

        // When pictures are disabled, ivPicture1 is hidden; otherwise chatPicture1 false swaps
        // ivPicture1 for ivPicture2. Both open the same more panel.
        if (!ConfigUtils.getBoolean(R.bool.chatShowPicture)) {//隐藏图片按钮
            ((ActivityChatRoomBinding) binding).ivPicture1.setVisibility(View.GONE);
        } else {
            if (!ConfigUtils.getBoolean(R.bool.chatPicture1)) {
                ((ActivityChatRoomBinding) binding).ivPicture1.setVisibility(View.GONE);
                ((ActivityChatRoomBinding) binding).ivPicture2.setVisibility(View.VISIBLE);
            }
        }

        // chatShowAudioRecord -1 hides recording everywhere, 1 hides it only in group chats, and
        // any other value keeps the button.
        if(ConfigUtils.getInteger(R.integer.chatShowAudioRecord)== -1) {
            ((ActivityChatRoomBinding) binding).ivAudioRecord.setVisibility(View.GONE);
        }else if (ConfigUtils.getInteger(R.integer.chatShowAudioRecord)==1&&!isSingle){
            ((ActivityChatRoomBinding) binding).ivAudioRecord.setVisibility(View.GONE);
        }

        // Server config values of 1 hide the red packet button, read separately for one-to-one and
        // group chats; a missing key reads as 0 and keeps it.
        if (ConfigCache.getInstance().get("privateShowRedPack", 0) == 1 && isSingle) {//隐藏私聊的发红包按钮
            ((ActivityChatRoomBinding) binding).ivRedEnvelope.setVisibility(View.GONE);
        }
        if (ConfigCache.getInstance().get("groupShowRedPack", 0) == 1 && !isSingle) {//隐藏群聊的发红包按钮
            ((ActivityChatRoomBinding) binding).ivRedEnvelope.setVisibility(View.GONE);
        }

        // One-to-one chats load the user header; group chats listen for family socket events, and
        // chatGroupType 0 or 2 shows a member icon on ivMore.
        if (isSingle) {
            initUserViews();
        } else {
            registerFamilyListener();
            if (chatGroupType == 0 || chatGroupType == 2) {
                ((ActivityChatRoomBinding) binding).ivMore.setImageResource(R.mipmap.icon_family_detail_member);
            }
        }

        // Shows the stored messages before any network result arrives.
        loadLocalHistory();

        loadCommonWords();

        // Must stay last: it uses chatMsgAdapter, commonWordsAdapter and voicePlayer, which are
        // only created above.
        bindListeners();
    }

    @Override public void beforeCamera(){
        // Nothing is needed before the camera opens; the hook only logs.
        LogUtil.log("");
    }

    @Override
    public void onSuccess(List<File> pictures, boolean burn, int cameraType) {
        // One-to-one photos taken with cameraType 0 go through a preview screen first; every other
        // case uploads straight away with the burn flag passed in.
        if (isSingle && cameraType == 0) {//单聊拍照传图片
            if (pictures != null && pictures.size() > 0) {
                pendingPictures = pictures;
                // Only the first picture is previewed; request code 9001 ties the result back to
                // onActivityResult.
                ARouter.getInstance().build("/KlcImJmessage/ChatCameraPreviewActivity")
                        .withString("beans",pictures.get(0).getPath())
                        .navigation(this, 9001);
            }
        } else {
            uploadPictures(pictures, burn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed preview for request 9001 uploads; a cancelled preview sends nothing and
        // leaves pendingPictures as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 9001) {//单聊拍照传图片：拍照后预览后发送
            // The preview screen returns whether the photo should be sent as burn-after-reading,
            // defaulting to false.
            boolean burn = data.getBooleanExtra("burn", false);
            uploadPictures(pendingPictures, burn);
        }
    }

    //家族置顶消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppChatFamilyMsgTopVO(AppChatFamilyMsgTopVO msgTopVO) {
        // Called both from EventBus and directly from the family socket listener; it ignores
        // one-to-one chats and other families' pins.
        if (msgTopVO != null && !isSingle && msgTopVO.familyId == targetUserId) {
            topMsg = msgTopVO;
            refreshTopMessage();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped for every button handled
        // here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The target screen depends on the chat kind: settings for one-to-one, member list for
        // group type 0, details for 1, member list with role 0 for 2.
        if (v.getId() == R.id.ivMore) {
            //聊天设置
            if (isSingle) {
                ARouter.getInstance().build("/KlcImJmessage/ChatSettingActivity").withBoolean("isSingle",isSingle)
                        .withLong("userId",targetUserId).navigation();
            } else {
                if (chatGroupType == 0) {
                    ARouter.getInstance().build("/KlcImJmessage/GroupMemberActivity").withLong("userId",targetUserId).navigation();
                } else if (chatGroupType == 1) {
                    ARouter.getInstance().build("/KlcFamily/FamilyDetailsActivity").withLong("familyId",targetUserId).navigation();
                } else if (chatGroupType == 2) {
                    ARouter.getInstance().build("/KlcFamily/FamilyMemberActivity").withLong("familyId",targetUserId).withInt("familyRole",0).withBoolean("familyMemberRoleShow",false).navigation();
                }
            }
        } else if (v.getId() == R.id.tvFollow) {
            //关注取消关注
            toggleFollow();
        } else if (v.getId() == R.id.layoutRank) {
            //家族贡献榜
            ARouter.getInstance().build("/KlcRanking/FamilyContributionActivity").withLong("familyId",targetUserId).navigation();
        } else if (v.getId() == R.id.tvTipsClose) {
            //关闭提示
            ((ActivityChatRoomBinding) binding).layoutTips.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ivHot) {
            //好感度
            ToastUtil.showToast("" + hotNumber);
        } else if (v.getId() == R.id.etInput) {
            //输入框点击
            hideKeyboardAndPopups();
        } else if (v.getId() == R.id.ivFace) {
            //表情面板
            if (!faceShowing) {
                // createFaceLayout sets faceShowing before showPopupFor runs, so a second tap
                // takes the else branch and closes the panel.
                showPopupFor(createFaceLayout());
            } else {
                // Closing the panel this way reopens the soft keyboard on etInput.
                hideKeyboardAndPopups();
            }
        } else if (v.getId() == R.id.ivAudioRecord) {
            //录音面板
            if (!audioShowing) {
                // The audio panel opens only after RECORD_AUDIO is fully granted; a denial leaves
                // things as they were.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionHelper.requestPermissions(true, new String[]{Manifest.permission.RECORD_AUDIO},
                            new PermissionCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> granted, List<String> denied, List<String> permanentDenied) {
                                    if (allGranted) {
                                        showPopupFor(createAudioRecordLayout());
                                    }
                                }
                            });
                }
            } else {
                hideKeyboardAndPopups();
            }
        } else if (v.getId() == R.id.ivCallVoice) {
            //语音
            if (relationInfo != null) {
                // Voice calls pass 0 and video calls pass 1 as the last argument, along with the
                // other user's id and role; nothing happens until relationInfo has loaded.
                CallHelper.getInstance().call(mContext, relationInfo.userInfo.userId, relationInfo.userInfo.role, 0);
            }
        } else if (v.getId() == R.id.ivCallVideo) {
            //视频
            if (relationInfo != null) {
                CallHelper.getInstance().call(mContext, relationInfo.userInfo.userId, relationInfo.userInfo.role, 1);
            }
        } else if (v.getId() == R.id.ivPicture1 || v.getId() == R.id.ivPicture2) {
            // Both picture buttons toggle the more panel, using moreShowing to decide.
            if (!moreShowing) {
                showPopupFor(createMoreLayout());
            } else {
                hideKeyboardAndPopups();
            }
        } else if (v.getId() == R.id.ivGift) {
            // 礼物点击
            if (sendGiftMode) {//发送礼物
                if (isSingle) {//单聊
                    showSendGift(null, -1, -1);
                } else {
                    if (chatGroupType == 0) {
                        //群聊粉丝列表
                        loadFansUsers();
                    } else {
                        //家族成员列表
                        loadFamilyUsers();
                    }
                }
            } else {//许愿礼物
                // With chatShowAskReward the user picks from a wish list; without it the add
                // dialog opens.
                if (ConfigUtils.getBoolean(R.bool.chatShowAskReward)) {
                    showWishBillSelect();
                } else {
                    showWishBillAdd();
                }
            }
        } else if (v.getId() == R.id.ivRedEnvelope) {
            //发送红包
            showRedEnvelopeDialog();
        } else if (v.getId() == R.id.ivTopAvatar) {
            //点击家族置顶头像
            if (topMsg != null && topMsg.userId == UserSession.getUserId()) {//打开个人主页
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId",topMsg.userId).navigation();
            } else {
                //家族操作面板
                if (topMsg != null) {
                    loadOptIntoInfo(topMsg.userId, topMsg.userName, topMsg.userAvatar);
                }
            }
        } else if (v.getId() == R.id.ivContactWx) {
            //微信
            AnchorWxDialog wxDialog=new AnchorWxDialog();
            // The contact dialog receives the other user's id as toUid.
            Bundle bundle=new Bundle();
            bundle.putLong("toUid",targetUserId);
            wxDialog.setArguments(bundle);
            wxDialog.show(((FragmentActivity)mContext). getSupportFragmentManager(),"AnchorWxDialog");
        }
    }

    // 显示添加心愿礼物
    private void showWishBillAdd() {
        // Kept in a field; RoomID is -1 for one-to-one chats and the group id otherwise, and
        // UserID is wishUserId, which is 0 unless updateCallButtons set it.
        wishBillAddDialog = new WishBillAddDialog();
        Bundle bundle = new Bundle();
        if (isSingle) {
            bundle.putLong("RoomID", -1l);
        } else {
            bundle.putLong("RoomID", targetUserId);
        }
        bundle.putLong("UserID", wishUserId);
        wishBillAddDialog.setArguments(bundle);
        wishBillAddDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "WishBillAddDialog");
    }

    // 显示心愿礼物选择
    private void showWishBillSelect() {
        // Used instead of the add dialog when chatShowAskReward is true; it passes type 2 and
        // roomId 0.
        WishBillSelectDialog wishBillSelectDialog = new WishBillSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putLong("roomId", 0L);
        bundle.putLong("", targetUserId);
        wishBillSelectDialog.setArguments(bundle);
        wishBillSelectDialog.show(getSupportFragmentManager(), "WishBillSelectDialog");
    }

    //加载常用语
    private void loadCommonWords() {
        // Scope 1 asks for one-to-one phrases and 2 for group phrases, together with the chat id.
        HttpApiChatRoomController.getCommonWordsList(isSingle ? 1 : 2
                , targetUserId, new HttpCallback<CommonTipsDTO>() {
                    @Override
                    public void onHttpRet(int code1, String msg, CommonTipsDTO data) {
                        // Code 1 is treated as success by every HTTP callback in this screen.
                        if (code1 == 1 && data != null) {
                            if (data.commonWordsList != null && data.commonWordsList.size() > 0) {
                                // Reverses the returned list in place, so the adapter shows the
                                // server's order backwards.
                                Collections.reverse(data.commonWordsList);
                                commonWordsAdapter.setList(data.commonWordsList);
                                ((ActivityChatRoomBinding) binding).rvCommonWords.setVisibility(View.VISIBLE);
                            }
                            // The charge notice appears only when isShowTips is 1 and the text is
                            // not empty; tvTipsClose hides it again.
                            if (data.isShowTips == 1 && !TextUtils.isEmpty(data.privateChatDeductionTips)) {
                                ((ActivityChatRoomBinding) binding).layoutTips.setVisibility(View.VISIBLE);
                                ((ActivityChatRoomBinding) binding).tvTips.setText(data.privateChatDeductionTips);
                            }
                        }
                    }
                });
    }

    // 加载家族聊天室信息
    private void loadFamilyChatroomInfo() {
        // Called from onResume for family chats, so title, patriarch, pinned message and pin
        // prices are refreshed every time the screen returns.
        HttpApiChatFamilyController.getAppFamilyChatroomInfoVO(targetUserId, new HttpCallback<AppFamilyChatroomInfoVO>() {
            @Override
            public void onHttpRet(int code1, String msg, AppFamilyChatroomInfoVO data) {
                if (code1 == 1 && data != null) {
                    ((ActivityChatRoomBinding) binding).tvTitleName.setText(data.familyName);
                    anchorId = data.patriarchId;
                    topMsg = data.appChatFamilyMsgTopVO;
                    refreshTopMessage();
                    if (!TextUtils.isEmpty(data.contributionFirstAvatar)) {
                        ImageLoader.displayWithPlaceholder(
                                data.contributionFirstAvatar,
                                ((ActivityChatRoomBinding) binding).ivContributionFirstAvatar,
                                R.mipmap.ic_launcher,
                                R.mipmap.ic_launcher);
                    }
                    // The family notice pops up when isShowProclamation is 0 and there is text;
                    // because this runs on every resume, it can show again while the server keeps
                    // returning 0.
                    if (data.isShowProclamation == 0 && !TextUtils.isEmpty(data.familyProclamation)) {//弹出家族公告
                        showNotice(data.familyProclamation);
                    }
                    sendTopMsgCoin = data.sendTopMsgCoin;
                    sendTopMsgScore = data.sendTopMsgScore;
                }
            }
        });
    }

    //群聊家族成员
    private void loadFamilyUsers() {
        // Requests page 0 with size 1000 of family members, then opens the gift dialog from the
        // callback.
        HttpApiChatFamilyController.getFamilyUserList(
                targetUserId, 0, 1000, new HttpListCallback<AppHomeFamilyUserVO>() {
                    @Override
                    public void onHttpRet(int code1, String msg, List<AppHomeFamilyUserVO> list) {
                        if (code1 == 1 && list != null) {

                            // Replaces the whole cache rather than appending, so removed members
                            // drop out.
                            familyUsers.clear();
                            familyUsers.addAll(list);

                            showSendGift(null, -1, -1);
                        } else {
                            // If the request fails and nothing was cached, no dialog opens; a
                            // cached list is used otherwise.
                            if (familyUsers.size() > 0) {
                                showSendGift(null, -1, -1);
                            }
                        }
                    }
                });
    }

    //群聊粉丝列表
    private void loadFansUsers() {
        // Same flow as loadFamilyUsers for a fans group: the list is replaced on success, and on
        // failure the dialog opens only with a non-empty cache.
        HttpApiAnchorController.getFansByGroupId(targetUserId, new HttpListCallback<FansInfo>() {
            @Override
            public void onHttpRet(int code1, String msg, List<FansInfo> list) {
                if (code1 == 1 && list != null) {

                    fansList.clear();
                    fansList.addAll(list);

                    showSendGift(null, -1, -1);
                } else {
                    if (fansList.size() > 0) {
                        showSendGift(null, -1, -1);
                    }
                }
            }
        });
    }

    //群聊信息
    private void loadFansTeamInfo() {
        // Runs on each resume for fans groups and sets the title and anchorId used by wish
        // filtering and gift receivers.
        HttpApiAnchorController.liveFansTeamInfoByGroupId(targetUserId, new HttpCallback<FansInfoDto>() {
            @Override
            public void onHttpRet(int code, String msg, FansInfoDto fansInfoDto) {
                if (code == 1 && fansInfoDto != null) {

                    ((ActivityChatRoomBinding) binding).tvTitleName.setText(fansInfoDto.fansTeamName);

                    anchorId = fansInfoDto.anchorId;
                }
            }
        });
    }

    //加载本地聊天记录
    private void loadLocalHistory() {
        // A starting id of 0 asks for the newest page; pull-to-refresh later passes the first
        // loaded msgCId to get older ones.
        List<ImMessage> localHistory = MessageManager.getInstance().getMessages(targetUserId, !isSingle, 0);
        if (localHistory != null && localHistory.size() > 0) {
            // Sender details are filled asynchronously, and the adapter is only set once they
            // arrive; an empty history leaves the adapter untouched.
            MessageManager.getInstance().fillSenderExtraInfo(localHistory, new MessageCallback() {
                @Override
                public void onMessagesLoaded(List<ImMessage> imMessages) {
                    chatMsgAdapter.setData(imMessages);

                    ((ActivityChatRoomBinding) binding).refreshChatMsg.finishRefresh();
                }
            });
        }
    }

    //单聊双方信息（城市/距离、聊天记录、好感度）
    @SuppressLint("SetTextI18n")
    private void loadStoryInfo() {

        // Runs at start and after every one-to-one send, whatever the send result, so the story
        // line and affection icon stay current.
        HttpApiChatRoomController.oooSendMsgText(targetUserId, new HttpCallback<OOOLiveTextChatData>() {
            @Override
            public void onHttpRet(int code, String msg, OOOLiveTextChatData oooLiveTextChatData) {
                if (code == 1 && oooLiveTextChatData != null) {
                    // chatRightInfoType 1 shows distance, blanked when hideDistance is 1; any
                    // other value shows the other user's city.
                    if (ConfigUtils.getInteger(R.integer.chatRightInfoType)==1) {
                        if (oooLiveTextChatData.hideDistance == 1) {
                            ((ActivityChatRoomBinding) binding).tvCity.setText("");
                        } else {
                            ((ActivityChatRoomBinding) binding).tvCity.setText("" + oooLiveTextChatData.distance + "");
                        }
                    } else {
                        ((ActivityChatRoomBinding) binding).tvCity.setText(oooLiveTextChatData.toUserCity);
                    }

                    // Story text is three resource strings with knowDay and chatNumber between
                    // them; without chatData a fixed no-story string is shown.
                    if (oooLiveTextChatData.chatData != null) {
                        ((ActivityChatRoomBinding) binding).tvStory.setText(
                                getResources().getString(R.string.message_story_1) +
                                        oooLiveTextChatData.chatData.knowDay +
                                        getResources().getString(R.string.message_story_2) +
                                        oooLiveTextChatData.chatData.chatNumber +
                                        getResources().getString(R.string.message_story_3));

                        // The icon index is hotNumber divided by 20 with integer division: 45
                        // gives 2, 130 gives 6, and 200 gives 10, which getFaceIconRes clamps to
                        // 6.
                        hotNumber = oooLiveTextChatData.chatData.hotNumber;
                        ((ActivityChatRoomBinding) binding).ivHot.setImageResource(getFaceIconRes(oooLiveTextChatData.chatData.hotNumber / 20));
                    } else {
                        ((ActivityChatRoomBinding) binding).tvStory.setText(getResources().getString(R.string.message_no_story));
                    }
                }
            }
        });
    }

    //获取好感度图标
    private int getFaceIconRes(int index) {
        // Indices 0 to 6 map one to one; larger indices use the top icon and negative ones the
        // lowest, so any int yields a drawable.
        switch (index) {
            case 0:
                return R.mipmap.xiaoxi_haogandu0;
            case 1:
                return R.mipmap.xiaoxi_haogandu1;
            case 2:
                return R.mipmap.xiaoxi_haogandu2;
            case 3:
                return R.mipmap.xiaoxi_haogandu3;
            case 4:
                return R.mipmap.xiaoxi_haogandu4;
            case 5:
                return R.mipmap.xiaoxi_haogandu5;
            case 6:
                return R.mipmap.xiaoxi_haogandu6;
            default:
                if (index > 6) {
                    return R.mipmap.xiaoxi_haogandu6;
                } else {
                    return R.mipmap.xiaoxi_haogandu0;
                }
        }
    }

    //初始化用户相关视图
    private void initUserViews() {
        ((ActivityChatRoomBinding) binding).tvFollow.setVisibility(View.VISIBLE);
        ((ActivityChatRoomBinding) binding).layoutUser.setVisibility(View.VISIBLE);
        // Starts the story request in parallel with the two user requests below.
        loadStoryInfo();

        //查询自己信息
        HttpApiUserController.getUserInfo(UserSession.getUserId(), new HttpCallback<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo data) {
                if (code == 1 && data != null) {
                    selfUserInfo = data;
                    updateCallButtons();
                }
            }
        });

        //查询和对方关系
        HttpApiUserController.getUserInfoRelation(targetUserId, new HttpCallback<UserInfoRelationVO2>() {
            @Override
            public void onHttpRet(int code1, String msg, UserInfoRelationVO2 data) {
                if (code1 == 1 && data != null) {
                    relationInfo = data;

                    // Overwrites the title passed in with the plain username, which showSendGift
                    // later uses as the receiver name.
                    chatTitle = data.userInfo.username;

                    ((ActivityChatRoomBinding) binding).tvTitleName.setText(data.userInfo.username);

                    // isAttentionUser 0 means not followed and shows the follow style; any other
                    // value shows the followed style.
                    if (data.isAttentionUser == 0) {
                        ((ActivityChatRoomBinding) binding).tvFollow.setText(getResources().getString(R.string.common_follow));
                        ((ActivityChatRoomBinding) binding).tvFollow.setBackgroundResource(R.drawable.bg_follow);
                    } else {
                        ((ActivityChatRoomBinding) binding).tvFollow.setText(getResources().getString(R.string.common_followed));
                        ((ActivityChatRoomBinding) binding).tvFollow.setBackgroundResource(R.drawable.bg_follow_1);
                    }

                    updateCallButtons();
                }
            }
        });
    }

    @Override
    public void onKeyboardHeightChange(int previousHeight, int keyboardHeight) {
        // When the keyboard closes while a panel object is held, the margin stays at the panel
        // height; without this check the panel would cover the chat list.
        if (keyboardHeight == 0) {
            if (bottomPopup != null) {
                return;
            }
        }

        setBottomInset(keyboardHeight);
    }

    /**
     * Sends the opposite of the current follow state and flips the local state only after code 1;
     * the server message is toasted either way. Nothing happens before relationInfo loads.
     */
    private void toggleFollow() {
        if (relationInfo != null) {
            HttpApiUserController.setAtten(relationInfo.isAttentionUser == 1 ? 0 : 1, targetUserId, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code1, String msg, HttpNone data) {
                    if (code1 == 1) {
                        relationInfo.isAttentionUser =
                                relationInfo.isAttentionUser == 1 ? 0 : 1;

                        if (relationInfo.isAttentionUser == 0) {
                            ((ActivityChatRoomBinding) binding).tvFollow.setText(getResources().getString(R.string.common_follow));
                            ((ActivityChatRoomBinding) binding).tvFollow.setBackgroundResource(R.drawable.bg_follow);
                        } else {
                            ((ActivityChatRoomBinding) binding).tvFollow.setText(getResources().getString(R.string.common_followed));
                            ((ActivityChatRoomBinding) binding).tvFollow.setBackgroundResource(R.drawable.bg_follow_1);
                        }
                    }
                    ToastUtil.showToast(msg);
                }
            });
        }
    }

    // 创建更多
    private MoreLayout createMoreLayout() {
        // measure(0, 0) uses unspecified specs, so the panel has a measured size before it is
        // handed to the popup.
        MoreLayout moreLayout = new MoreLayout(this);
        moreLayout.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
        moreLayout.measure(0, 0);
        moreShowing = true;
        // Burn-after-reading is offered in this panel only for one-to-one chats.
        moreLayout.setBurn(isSingle);
        return moreLayout;
    }

    //当前心愿单
    private void loadWishList(long uid) {
        HttpApiAnchorWishList.getWishList(uid, new HttpListCallback<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> list) {
                // Any success shows the result, and a null or empty list hides the wish strip.
                if (code == 1) {
                    showWishList(list);
                }
            }
        });
    }

    /**
     * 注册许愿礼物监听
     */
    private void registerWishListener() {
        // Registered under chatSocketKey; only the create and modify callbacks update the strip,
        // and the other three ignore their events.
        IMManager.register(chatSocketKey, new IMRcvLiveWishSend() {
            @Override
            public void onSendWishUser(List<ApiUsersLiveWish> usersLiveWishList) {
                LogUtil.log("心愿单通知:创建 " + (usersLiveWishList != null ? usersLiveWishList.size() : 0));
                // Only the first entry's uid is checked: one-to-one chats accept lists owned by
                // the other user or oneself, and group chats accept the anchor's or one's own. A
                // null or empty list skips the check and clears the strip.
                if (isSingle) {//单聊
                    if (usersLiveWishList != null && usersLiveWishList.size() > 0) {
                        if (usersLiveWishList.get(0).uid != targetUserId && usersLiveWishList.get(0).uid != UserSession.getUserId()) {
                            return;
                        }
                    }
                } else {//群聊
                    if (usersLiveWishList != null && usersLiveWishList.size() > 0) {
                        if (usersLiveWishList.get(0).uid != anchorId && usersLiveWishList.get(0).uid != UserSession.getUserId()) {
                            return;
                        }
                    }
                }

                showWishList(usersLiveWishList);
            }

            @Override
            public void onUserAddWishMsgUser(List<ApiUsersLiveWish> usersLiveWishList) {

            }

            @Override
            public void onSendWish(List<ApiUsersLiveWish> usersLiveWishList) {
                // Uses the same owner filter as onSendWishUser, applied to modified wish lists.
                LogUtil.log("心愿单通知:修改 " + (usersLiveWishList != null ? usersLiveWishList.size() : 0));
                if (isSingle) {//单聊
                    if (usersLiveWishList != null && usersLiveWishList.size() > 0) {
                        if (usersLiveWishList.get(0).uid != targetUserId && usersLiveWishList.get(0).uid != UserSession.getUserId()) {
                            return;
                        }
                    }
                } else {//群聊
                    if (usersLiveWishList != null && usersLiveWishList.size() > 0) {
                        if (usersLiveWishList.get(0).uid != anchorId && usersLiveWishList.get(0).uid != UserSession.getUserId()) {
                            return;
                        }
                    }
                }

                showWishList(usersLiveWishList);
            }

            @Override
            public void onUserAddWishMsg(List<ApiUsersLiveWish> usersLiveWishList) {

            }

            @Override
            public void onOtherMsg(Object o) {

            }
        });
    }

    /**
     * 注册家族消息监听：贡献榜第一名、置顶消息
     */
    private void registerFamilyListener() {
        // Pushes family socket events into this screen; join and local-join messages are ignored.
        IMManager.register(chatSocketKey, new IMRcvChatFamilyMsg() {
            @Override
            public void sendFamilyFirstUser(long familyId, String contributionFirstAvatar) {
                // Goes through EventBus so onFamilyFirstUserEvent applies the family-id filter on
                // the main thread.
                EventBus.getDefault().post(new FamilyFirstUserEvent(familyId, contributionFirstAvatar));
            }

            @Override
            public void sendJoinRoomMsg(AppJoinChatRoomMsgVO appJoinChatRoomMsgVO) {

            }

            @Override
            public void sendLocalTyrantJoinRoomMsg(AppJoinChatRoomMsgVO appJoinChatRoomMsgVO) {

            }

            @Override
            public void sendTopMsgToFamily(AppChatFamilyMsgTopVO appChatFamilyMsgTopVO) {
                // Reuses the EventBus handler so the same family filter and refresh apply to
                // socket pins.
                onAppChatFamilyMsgTopVO(appChatFamilyMsgTopVO);
            }
        });
    }

    //显示心愿单
    private void showWishList(List<ApiUsersLiveWish> wishList) {
        ((ActivityChatRoomBinding) binding).viewWishList.removeAllViews();
        // Rebuilds the strip from scratch each time, one row per wish; a wish named Rose with
        // sendNum 3 and num 10 reads "Rose 3/10".
        if (wishList != null && wishList.size() > 0) {
            ((ActivityChatRoomBinding) binding).viewWishList.setVisibility(View.VISIBLE);
            for (int i = 0; i < wishList.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.will_roll_item, null);
                ((TextView) view.findViewById(R.id.gift_name)).setText(wishList.get(i).giftname + " " + wishList.get(i).sendNum + "/" + wishList.get(i).num);
                ImageLoader.displayWithPlaceholder(wishList.get(i).gifticon, ((RoundedImageView) view.findViewById(R.id.gift_image)), R.mipmap.ic_launcher, R.mipmap.ic_launcher);

                ((ActivityChatRoomBinding) binding).viewWishList.addView(view);

            }
        } else {
            ((ActivityChatRoomBinding) binding).viewWishList.setVisibility(View.GONE);
        }
    }

    // 创建表情面板
    private FaceLayout createFaceLayout(){
        FaceLayout faceLayout = new FaceLayout(this);
        // This screen receives face clicks and delete presses through onFaceClick and
        // deleteInputChar.
        faceLayout.setListener(this);
        faceLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Measured up front for the same reason as the more panel.
        faceLayout.measure(0, 0);

        faceShowing = true;
        return faceLayout;
    }

    //创建录音面板
    private AudioRecordLayout createAudioRecordLayout() {
        AudioRecordLayout audioRecordLayout = new AudioRecordLayout(this);
        // Finished recordings come back through onAudioComplete, which uploads and sends them.
        audioRecordLayout.setOnAudioComplete(this);
        audioRecordLayout.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
        audioRecordLayout.measure(0, 0);

        audioShowing = true;
        return audioRecordLayout;
    }

    private void showRedEnvelopeDialog() {
        // One-to-one packets use ChatRedEnvelopeDialog for the other user; group packets use
        // LiveRedEnvelopeAddDialog, given 10 for chatGroupType 0 and 8 otherwise.
        if (isSingle) {//单聊发红包
            ChatRedEnvelopeDialog redEnvelopeDialog = new ChatRedEnvelopeDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("toUid", targetUserId);
            redEnvelopeDialog.setArguments(bundle);
            redEnvelopeDialog.setOnChatRedEnvelopeListener(new ChatRedEnvelopeDialog.OnChatRedEnvelopeListener() {
                @Override
                public void onSend(double money) {
                    // Falls back to the cached UserInfo when the self request has not returned
                    // yet.
                    if (selfUserInfo == null) {
                        selfUserInfo = ConfigCache.getInstance().getObject("UserInfo", ApiUserInfo.class);
                    }

                    // Posts a type 6 chat message whose text is the formatted amount followed by
                    // the coin name, addressed to targetUserId; the response is ignored.
                    HttpApiChatRoomController.sendChatMsg("" + StringUtils.doubleToString(money) + ConfigCache.getInstance().getCoinName(),
                            0,
                            0,
                            6,
                            targetUserId,
                            0, new HttpCallback<SingleString>() {
                                @Override
                                public void onHttpRet(int code, String msg, SingleString data) {

                                }
                            });
                }
            });

            redEnvelopeDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "ChatRedEnvelopeDialog");
        } else {//群聊发红包
            LiveRedEnvelopeAddDialog redEnvelopeAddDialog = new LiveRedEnvelopeAddDialog();
            redEnvelopeAddDialog.setParams(anchorId,
                    chatGroupType == 0 ? 10 : 8,
                    targetUserId,
                    "" + targetUserId);
            redEnvelopeAddDialog.setOnLiveRedEnvelopeListener(new LiveRedEnvelopeAddDialog.OnLiveRedEnvelopeListener() {
                @Override
                public void onSend(int number, double money, String msg) {

                    // Group packets post a type 6 message with the count and value into the room
                    // targetUserId, with receiver 0; the response is ignored.
                    HttpApiChatRoomController.sendChatMsg("" + StringUtils.doubleToString(number) + "个红包，价值" + StringUtils.doubleToString(money) + ConfigCache.getInstance().getCoinName(),
                            targetUserId,
                            0,
                            6,
                            0,
                            0, new HttpCallback<SingleString>() {
                                @Override
                                public void onHttpRet(int code, String msg, SingleString data) {

                                }
                            });
                }
            });

            redEnvelopeAddDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveRedEnvelopeAddDialog");
        }
    }

    /**
     * Only acts once both self and relation info are present. Role pairs 1 and 1 or 0 and 0 show
     * calls unless the anchorToAnchor or userToUser config is 1; any other pair sets up gift or
     * wish mode and shows calls.
     */
    private void updateCallButtons() {
        if (selfUserInfo != null && relationInfo != null) {

            if (selfUserInfo.role == 1 && relationInfo.userInfo.role == 1) {//主播对主播

                if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                    // anchorToAnchor 1 hides both call buttons between two role-1 users; the voice
                    // button is only touched when hideOneVoice is false.
                    int anchorToAnchor = ConfigCache.getInstance().get("anchorToAnchor", 0);
                    //anchorToAnchor =0 不隐藏   anchorToAnchor =1 隐藏

                    ((ActivityChatRoomBinding) binding).ivCallVideo.setVisibility(anchorToAnchor == 1 ? View.GONE : View.VISIBLE);

                    if (!ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                        ((ActivityChatRoomBinding) binding).ivCallVoice.setVisibility(anchorToAnchor == 1 ? View.GONE : View.VISIBLE);
                    }
                }
            } else {

                if (selfUserInfo.role == 0 && relationInfo.userInfo.role == 0) {//用户对用户

                    if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                        int userToUser = ConfigCache.getInstance().get("userToUser", 0);
                        //0 不隐藏   1 隐藏

                        ((ActivityChatRoomBinding) binding).ivCallVideo.setVisibility(userToUser == 1 ? View.GONE : View.VISIBLE);

                        if (!ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                            ((ActivityChatRoomBinding) binding).ivCallVoice.setVisibility(userToUser == 1 ? View.GONE : View.VISIBLE);
                        }


                    }
                } else {//礼物、心愿单

                    // Mixed pairs point the wish add dialog at the other user.
                    wishUserId = relationInfo.userInfo.userId;

                    // With chatShowAskReward, a role-1 user just switches to wish mode. Without
                    // it, a role-1 user switches mode and either hides the gift button
                    // (hideAnchorWish) or shows their own wish list; anyone else sees the other
                    // user's wish list.
                    if (ConfigUtils.getBoolean(R.bool.chatShowAskReward)) {
                        //自己是主播时切换为许愿礼物
                        if (selfUserInfo.role == 1) {
                            sendGiftMode = false;
                        }
                    } else {

                        if (selfUserInfo.role == 1) {//自己是主播

                            sendGiftMode = false;

                            if (ConfigUtils.getBoolean(R.bool.hideAnchorWish)) {
                                ((ActivityChatRoomBinding) binding).ivGift.setVisibility(View.GONE);
                            } else {
                                //我的心愿单
                                ((ActivityChatRoomBinding) binding).ivGift.setImageResource(R.mipmap.xinyuandan);

                                loadWishList(UserSession.getUserId());
                            }
                        } else {//对方的心愿单
                            loadWishList(relationInfo.userInfo.userId);
                        }
                    }

                    if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                        //一对一:显示视频、语音
                        ((ActivityChatRoomBinding) binding).ivCallVideo.setVisibility(View.VISIBLE);

                        if (!ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                            ((ActivityChatRoomBinding) binding).ivCallVoice.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // The contact button appears only when the other user has role 1 and
            // chatRoomAnchorContact is 0; this branch never hides it.
            if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                if (relationInfo.userInfo.role == 1) {//对方为主播
                    if (ConfigCache.getInstance().get("chatRoomAnchorContact", 0) == 0) {//1=隐藏
                        ((ActivityChatRoomBinding) binding).ivContactWx.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    /**
     * Deletes the character before the cursor, or a whole bracketed face token when that character
     * is "]".
     */
    @Override
    public void deleteInputChar() {
        if (((ActivityChatRoomBinding) binding).etInput != null) {
            int currentPosition = ((ActivityChatRoomBinding) binding).etInput.getSelectionStart();//光标所在位置
            String content = ((ActivityChatRoomBinding) binding).etInput.getText().toString();//EditText中的内容

            // A cursor at 0, or no selection at all (-1), deletes nothing.
            if (currentPosition > 0) {
                String textEnd = content.substring(currentPosition - 1, currentPosition);
                if ("]".equals(textEnd)) {
                    // lastIndexOf searches backwards from the cursor: in "hi[smile]" with the
                    // cursor at 9, "[" is found at 2 and characters 2 to 9 are removed, leaving
                    // "hi"; without any "[" only the "]" goes.
                    int lastIndex = content.lastIndexOf("[", currentPosition);
                    if (lastIndex >= 0) {
                        ((ActivityChatRoomBinding) binding).etInput.getText().delete(lastIndex, currentPosition);
                    } else {
                        ((ActivityChatRoomBinding) binding).etInput.getText().delete(currentPosition - 1, currentPosition);
                    }
                } else {
                    ((ActivityChatRoomBinding) binding).etInput.getText().delete(currentPosition - 1, currentPosition);
                }
            }
        }
    }

    @Override
    public void onFaceClick(String faceName, int faceRes) {
        // Inserts the formatted face at the selection start without replacing any selected text.
        LogUtil.log(faceName);
        if (((ActivityChatRoomBinding) binding).etInput != null) {
            ((ActivityChatRoomBinding) binding).etInput.getText()
                    .insert(((ActivityChatRoomBinding) binding).etInput.getSelectionStart(),
                            ContentFormatter.format(faceName, faceRes));
        }
    }

    //显示送礼弹框
    void showSendGift(SendGiftPeopleBean objectInfo, int giftType, long giftId) {
        // An explicit receiver wins; otherwise one-to-one chats use the other user, fans groups
        // use fansList and families use familyUsers. An empty cache gives an empty list.
        ArrayList<SendGiftPeopleBean> sendList = new ArrayList<>();
        if (objectInfo != null) {
            sendList.add(objectInfo);
        } else if (isSingle) {
            SendGiftPeopleBean peopleBean = new SendGiftPeopleBean();
            // The one-to-one receiver uses type 7 with roomId, shortVideoId and anchorId all -1
            // and an empty showId.
            peopleBean.taggerUserId = targetUserId;
            peopleBean.name = chatTitle;
            if (relationInfo != null) {
                peopleBean.headImage = relationInfo.userInfo.avatar;
            }
            peopleBean.shortVideoId = -1L;
            peopleBean.type = 7;
            peopleBean.roomId = -1L;
            peopleBean.showId = "";
            peopleBean.anchorId = -1L;
            sendList.add(peopleBean);
        } else if (chatGroupType == 0) {
            for (FansInfo fansInfo : fansList) {
                SendGiftPeopleBean peopleBean = new SendGiftPeopleBean();
                peopleBean.taggerUserId = fansInfo.userId;
                peopleBean.name = fansInfo.username;
                peopleBean.headImage = fansInfo.avatar;
                peopleBean.shortVideoId = -1L;
                // Fans-group receivers carry type 11 and the group as room, while family receivers
                // below carry type 8.
                peopleBean.type = 11;
                peopleBean.roomId = targetUserId;
                peopleBean.showId = "" + targetUserId;
                peopleBean.anchorId = anchorId;
                sendList.add(peopleBean);
            }
        } else {
            for (AppHomeFamilyUserVO familyUser : familyUsers) {
                SendGiftPeopleBean peopleBean = new SendGiftPeopleBean();
                peopleBean.taggerUserId = familyUser.userId;
                peopleBean.name = familyUser.userName;
                peopleBean.headImage = familyUser.userAvatar;
                peopleBean.shortVideoId = -1L;
                peopleBean.type = 8;
                peopleBean.roomId = targetUserId;
                peopleBean.showId = "" + targetUserId;
                peopleBean.anchorId = anchorId;
                sendList.add(peopleBean);
            }
        }

        // giftType and giftId are -1 unless the dialog is opened from a reward message's click,
        // which preselects that gift.
        sendGiftDialog = new SendGiftDialog();
        sendGiftDialog.setOnSendGiftListener(new SendGiftDialog.OnSendGiftListener() {
            @Override
            public void onSendGift(NobLiveGift gift, int count, List<SendGiftPeopleBean> receivers) {
                // Falls back to the cached UserInfo so the avatar and userId below can be read
                // before the self request returns.
                if (selfUserInfo == null) {
                    selfUserInfo = ConfigCache.getInstance().getObject("UserInfo", ApiUserInfo.class);
                }
                for (SendGiftPeopleBean receiver : receivers) {
                    LogUtil.log("赠送礼物成功  gift =" + gift.gifticon + " fromIcon = "
                            + selfUserInfo.avatar + " fromUserId = " + selfUserInfo.userId
                            + "" + receiver.taggerUserId);
                    // Each receiver gets a local gift message and a type 5 text message; with
                    // count 3 and gift name Rose the text is "3Rose". The room is 0 in one-to-one
                    // chats and the group id otherwise.
                    MessageManager.getInstance().sendGift(targetUserId, !isSingle, gift.gifticon, count, selfUserInfo.avatar, receiver.headImage,
                            selfUserInfo.userId, receiver.taggerUserId, chatGroupType != 2);
                    String content = "" + count + "" + gift.giftname;
                    HttpApiChatRoomController.sendChatMsg(content, isSingle ? 0L : targetUserId, 0L, 5, receiver.taggerUserId,
                            0, new HttpCallback<SingleString>() {
                                @Override
                                public void onHttpRet(int code, String msg, SingleString data) {

                                }
                            });
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SendList", sendList);
        bundle.putInt("selectGiftType", giftType);
        bundle.putLong("selectGiftId", giftId);
        sendGiftDialog.setArguments(bundle);
        sendGiftDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "SendGiftDialog");
    }

    /**
     * Closes any panel and clears all three flags, then opens the soft keyboard; bottomInset is
     * left for onKeyboardHeightChange to update now that bottomPopup is null.
     */
    private void hideKeyboardAndPopups() {
        if (bottomPopup != null && bottomPopup.isShowing()) {
            bottomPopup.dismiss();
            bottomPopup = null;

            faceShowing = false;
            audioShowing = false;
            moreShowing = false;
        }

        AndroidUtil.showSoftInput(((ActivityChatRoomBinding) binding).etInput);
    }

    // 关闭所有显示的菜单
    private void hideKeyboardOrPopup() {
        // Closes whatever is taking bottom space without reopening the keyboard; it returns early
        // when nothing is open.
        if (bottomInset <= 0) {//为0表示键盘和面板都没有显示
            return;
        }

        // A held but hidden popup means the keyboard is what is open, so only the keyboard is
        // hidden in that case.
        if (bottomPopup != null) {
            if (bottomPopup.isShowing()) {
                bottomPopup.dismiss();
                bottomPopup = null;
                faceShowing = false;
                moreShowing = false;
                audioShowing = false;
                // The margin is reset here by hand because onKeyboardHeightChange does not fire
                // when a panel closes.
                setBottomInset(0);
            } else {
                AndroidUtil.hideSoftInput(((ActivityChatRoomBinding) binding).etInput, false);
            }
            return;
        }

        AndroidUtil.hideSoftInput(((ActivityChatRoomBinding) binding).etInput, false);
    }

    // 设置底部弹出高度
    private void setBottomInset(int inset) {
        if (((ActivityChatRoomBinding) binding).layoutChatRoot != null) {
            // The cast requires layoutChatRoot's parent to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ActivityChatRoomBinding) binding).layoutChatRoot.getLayoutParams();

            params.setMargins(0, 0, 0, inset);

            ((ActivityChatRoomBinding) binding).layoutChatRoot.setLayoutParams(params);

            bottomInset = inset;

            if (chatMsgAdapter != null) {
                // Scrolls to the newest message after every margin change so it stays visible
                // above the keyboard or panel.
                chatMsgAdapter.scrollToBottom();
            }
        }
    }

    //显示弹框
    private void showPopupFor(View viewPop) {
        // Replacing an open panel clears only the old panel's flag; the new panel's flag was
        // already set by its create method, so switching from faces to more leaves moreShowing
        // true and faceShowing false.
        if (bottomInset > 0) {//已有弹出界面或键盘
            if (bottomPopup != null && bottomPopup.isShowing()) {//已有界面显示
                View contentView = bottomPopup.getPanel();

                if (contentView instanceof FaceLayout) {//表情
                    faceShowing = false;
                } else if (contentView instanceof MoreLayout) {//更多
                    moreShowing = false;
                } else if (contentView instanceof AudioRecordLayout) {//录音
                    audioShowing = false;
                }

                bottomPopup.dismiss();
                bottomPopup = null;
            } else {// 隐藏键盘
                AndroidUtil.hideSoftInput(((ActivityChatRoomBinding) binding).etInput, false);
            }
        }

        showBottomPopup(viewPop);
    }

    private void showBottomPopup(final View view) {
        // The popup is attached to R.id.container; its hide listener stops any recording in
        // progress when an audio panel closes.
        BottomPopup popup = new BottomPopup(findViewById(R.id.container), view, true, new BottomPopup.OnHideListener() {
            @Override
            public void onHide() {
                if (view instanceof AudioRecordLayout) {
                    ((AudioRecordLayout) view).stopRecording();
                }
            }
        });
        LogUtil.log("toBottom距离22" + popup.getPanelHeight());
        // The margin is set to the panel height before the panel is shown, so the message list
        // shrinks alongside it.
        setBottomInset(popup.getPanelHeight());
        popup.showPanel();
        bottomPopup = popup;
    }

    // 群聊点击用户头像弹出菜单
    private void showTopUserMenu(long userId, String userName, String userImage) {
        // Offers three actions in a fixed order: send a gift, view profile, start a private chat.
        List<Integer> menuStrings = new ArrayList<>();
        menuStrings.add(R.string.im_top_info_gift);
        menuStrings.add(R.string.family_operate_view_info);
        menuStrings.add(R.string.im_top_info_chat);

        Integer[] strings = new Integer[menuStrings.size()];
        menuStrings.toArray(strings);
        ItemMenuDialog.show(mContext, strings,
                new ItemMenuDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(String itemString, int strRes) {

                        if (strRes == R.string.im_top_info_gift) {

                            SendGiftPeopleBean peopleBean = new SendGiftPeopleBean();
                            peopleBean.taggerUserId = userId;
                            peopleBean.name = userName;
                            peopleBean.headImage = userImage;
                            peopleBean.shortVideoId = -1;
                            // A gift from this menu is always built as a type 11 receiver in the
                            // current room, whatever the chat type.
                            peopleBean.type = 11;
                            peopleBean.roomId = targetUserId;
                            peopleBean.showId = "" + targetUserId;
                            peopleBean.anchorId = anchorId;

                            showSendGift(peopleBean, -1, -1);
                        } else if (strRes == R.string.family_operate_view_info) {
                            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId",userId).navigation();
                        } else if (strRes == R.string.im_top_info_chat) {//私聊
                            // Opens a one-to-one chat with this user through ChatRoomLauncher.
                            ChatRoomLauncher.launch(userId, userName, true, 0);
                        }
                    }
                });
    }

    //操作面板信息（点击聊天消息区头像/群聊家族置顶头像）
    private void loadOptIntoInfo(final long userId, final String userName, final String avatarUrl) {
        // The returned data is not read; a success only gates whether the menu opens, and a
        // failure toasts the server message.
        HttpApiChatFamilyController.getAppChatFamilyOptIntoVO(targetUserId, userId, new HttpCallback<AppChatFamilyOptIntoVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppChatFamilyOptIntoVO data) {
                if (code == 1 && data != null) {
                    showTopUserMenu(userId, userName, avatarUrl);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    // 禁言
    void muteUser(int type, long userId) {

        // The type value goes to the server unchanged, and the server's message is always toasted.
        HttpApiChatFamilyController.addOrDelMuteUser(targetUserId, type, userId,
                new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    // 发送消息 type: 8文字 0图片 11阅后即焚图片 2语音
    public void sendMessage(
            final int type,
            final String content,
            final String voiceDuration) {

        // One-to-one sends map type to msgType: 8 gives 1, 0 and 11 give 2, and 2 gives 3. Other
        // types stay -1.
        if (isSingle) {
            long msgCId = 0;

            long shortVideoId = 0;
            int msgType = -1;
            if (type == 8) {
                msgType = 1;
            } else if (type == 0) {
                msgType = 2;
            } else if (type == 11) {
                msgType = 2;
            } else if (type == 2) {
                msgType = 3;

                // With otherVoiceMsgChecked set to 1, a voice message is saved locally first and
                // its id goes with the request; otherwise msgCId stays 0.
                if (ConfigCache.getInstance().get("otherVoiceMsgChecked", 0) == 1) {
                    msgCId = MessageManager.getInstance().saveVoiceMsg(targetUserId,
                            !isSingle,
                            content, voiceDuration, chatGroupType != 2);
                }
            }

            final long localMsgCId = msgCId;
            // Duration is parsed only when present; text and images pass 0.
            HttpApiChatRoomController.sendChatMsg(content,
                    shortVideoId,
                    msgCId,
                    msgType,
                    targetUserId,
                    TextUtils.isEmpty(voiceDuration) ? 0 : Integer.parseInt(voiceDuration),
                    new HttpCallback<SingleString>() {

                        @Override
                        public void onHttpRet(int code, String msg, SingleString data) {
                            loadStoryInfo();

                            if (code == 1) {
                                // A pre-saved voice (say id 42) needs no second local copy on
                                // success; every other successful send writes its local copy now.
                                if (localMsgCId == 0) {
                                    dispatchLocalMessage(type, content, voiceDuration, false);
                                }
                            } else {
                                // On failure the pre-saved voice 42 is deleted from storage and
                                // from the list before the error is handled.
                                if (localMsgCId > 0) {
                                    MessageManager.getInstance().deleteMsg(localMsgCId);
                                    chatMsgAdapter.removeMessage(localMsgCId);
                                }
                                handleSendFailure(code, msg);
                            }
                        }
                    });
        } else {
            //发送消息

            if (type == 8) {

                // In pin mode a group text is first charged through sendFamilyTopMsg and sent as a
                // pinned message only if that returns 1; code 7101 shows CoinAnimator and other
                // codes toast the message.
                if (((ActivityChatRoomBinding) binding).ivChatTop.isSelected()) {//置顶聊天模式
                    HttpApiChatMsgController.sendFamilyTopMsg(targetUserId, content,
                            new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    if (code ==1) {
                                        sendMessageAndRecord(type, content, voiceDuration, true);
                                    }else if(code == 7101) {
                                        CoinAnimator.show(ChatRoomActivity.this);
                                    }else{
                                        ToastUtil.showToast(msg);
                                    }

                                }
                            });
                } else {
                    sendMessageAndRecord(type, content, voiceDuration, false);
                }
            } else {
                sendMessageAndRecord(type, content, voiceDuration, false);
            }
        }
    }

    /**
     * Group variant of the send: the room is targetUserId and the receiver 0, and the local copy
     * is written only after the server accepts.
     */
    private void sendMessageAndRecord(final int type,
                                      final String content,
                                      final String voiceDuration,
                                      final boolean chatTopMode) {
        int msgType = -1;
        if (type == 8) {
            msgType = 1;
        } else if (type == 0) {
            msgType = 2;
        } else if (type == 11) {
            msgType = 2;
        } else if (type == 2) {
            msgType = 3;
        }

        HttpApiChatRoomController.sendChatMsg(content,
                targetUserId,
                0,
                msgType,
                0,
                TextUtils.isEmpty(voiceDuration) ? 0 : Integer.parseInt(voiceDuration),
                new HttpCallback<SingleString>() {

                    @Override
                    public void onHttpRet(int code, String msg, SingleString data) {
                        if (code == 1) {
                            dispatchLocalMessage(type, content, voiceDuration, chatTopMode);
                        } else {
                            handleSendFailure(code, msg);
                        }
                    }
                });
    }

    /**
     * Maps send failure codes to responses: 7101 CoinAnimator, 3 a noble-only dialog, 4 and
     * unknown codes a toast, 7300 an SVIP dialog.
     */
    private void handleSendFailure(int code, String msg) {
        if (code == 7101) {
            CoinAnimator.show(this);
            return;
        }

        if (code == 3) {
            showTipsDialog("贵族才能给此主播发消息", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button closes the shared dialog before opening the noble rules page in
                    // WebViewActivity.
                    if (tipsDialog != null) {
                        tipsDialog.dismiss();
                    }

                    //显示贵族规则
                    ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                            .withString("webUrl",
                                    UserSession.getServerConfig().getBaseUrl() + ApiConstants.NOBLE_URL_PATH + "_uid_=" + UserSession.getUserId() + "&_token_=" + UserSession.getToken())
                            .navigation();
                }
            });

            return;
        }

        if (code == 4) {
            ToastUtil.showToast(msg);
            return;
        }

        if (code == 7300) {
            showTipsDialog("SVIP才能发送此类消息", "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tipsDialog != null) {
                        tipsDialog.dismiss();
                    }

                    // Leads to the SVIP screen after closing the dialog.
                    ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation();
                }
            });

            return;
        }

        ToastUtil.showToast(msg);
    }

    private void showTipsDialog(String title1, String title2, View.OnClickListener onClickListener) {
        // The window is sized to wrap its content, and touches outside or back cancel it.
        if (tipsDialog == null) {
            tipsDialog = new Dialog(this, R.style.dialog);
            tipsDialog.setContentView(R.layout.verification_tips_dialog);

            tipsDialog.setCancelable(true);
            tipsDialog.setCanceledOnTouchOutside(true);

            Window window = tipsDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        TextView title = (TextView) tipsDialog.findViewById(R.id.title);
        TextView tips = (TextView) tipsDialog.findViewById(R.id.title2);
        ImageView cancel = (ImageView) tipsDialog.findViewById(R.id.iv_close);
        TextView sure = (TextView) tipsDialog.findViewById(R.id.tv_sure);
        // The second text line and the close icon are always hidden; title1 is the headline and
        // title2 becomes the confirm button's text.
        tips.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        title.setText(title1);
        sure.setText(title2);
        sure.setOnClickListener(onClickListener);
        tipsDialog.show();

    }

    // 根据消息类型分别本地处理
    private void dispatchLocalMessage(int type, String content, String voiceDuration, boolean chatTopMode) {
        // Writes the local copy for each type of message; any other type writes nothing. The last
        // argument is false only for chatGroupType 2.
        if (type == 8) {
            MessageManager.getInstance().sendText(targetUserId, !isSingle, content, chatTopMode, chatGroupType != 2);
        } else if (type == 0) {
            MessageManager.getInstance().sendImage(targetUserId, !isSingle, content, chatGroupType != 2);
        } else if (type == 11) {
            MessageManager.getInstance().sendBurn(targetUserId, !isSingle, content, chatGroupType != 2);
        } else if (type == 2) {
            MessageManager.getInstance().sendVoice(targetUserId, !isSingle, content, voiceDuration, chatGroupType != 2);
        }
    }

    // 显示家族置顶消息
    private void refreshTopMessage() {
        // A null pin leaves the header as it is; isShow 1 fills and shows it, and any other value
        // hides it.
        if (topMsg != null) {
            if (topMsg.isShow == 1) {
                ((ActivityChatRoomBinding) binding).layoutChatTop.setVisibility(View.VISIBLE);
                ImageLoader.displayWithPlaceholder(topMsg.userAvatar, ((ActivityChatRoomBinding) binding).ivTopAvatar,
                        R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                if (!TextUtils.isEmpty(topMsg.nobleAvatarFrame)) {
                    ImageLoader.display(topMsg.nobleAvatarFrame, ((ActivityChatRoomBinding) binding).ivTopNobleAvatarFrame);
                }
                ((ActivityChatRoomBinding) binding).tvTopName.setText(topMsg.userName);
                SexAgeHelper.getInstance().showSexAge(mContext, ((ActivityChatRoomBinding) binding).layoutTopSex, topMsg.sex, topMsg.age);
                // Grade image and time are always set; the time goes through DateUtil with an
                // empty pattern.
                ImageLoader.display(topMsg.gradeImg, ((ActivityChatRoomBinding) binding).ivTopGrade);
                ((ActivityChatRoomBinding) binding).tvTopTime.setText(new DateUtil(topMsg.addTime).format(""));
                ((ActivityChatRoomBinding) binding).tvTopContent.setText(topMsg.topMsgContent);
            } else {
                ((ActivityChatRoomBinding) binding).layoutChatTop.setVisibility(View.GONE);
            }
        }
    }

    // 显示家族公告
    private void showNotice(String content) {
        // Shows the announcement text in a ChatNoticeDialog.
        ChatNoticeDialog noticeDialog = new ChatNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        noticeDialog.setArguments(bundle);
        noticeDialog.show(getSupportFragmentManager(), "ChatNoticeDialog");
    }


    @Override
    protected boolean isStatusBarWhite() {
        // Tells the base activity not to use a white status bar.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Group header data reloads on every resume: fans groups refresh title and anchor, and
        // families also reveal the ranking entry and the pin toggle.
        if (!isSingle) {
            if (chatGroupType == 0) {
                loadFansTeamInfo();
            } else {
                ((ActivityChatRoomBinding) binding).layoutRank.setVisibility(View.VISIBLE);
                ((ActivityChatRoomBinding) binding).ivChatTop.setVisibility(View.VISIBLE);
                //加载家族聊天室信息
                loadFamilyChatroomInfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so no event handler runs while the rest is torn down.
        EventBus.getDefault().unregister(this);

        if (voicePlayer != null) {
            voicePlayer.stop();
        }

        IMManager.unregister(chatSocketKey);
        // Marks the whole chat as read when the screen closes.
        MessageManager.getInstance().markChatRead(targetUserId, !isSingle);

        if (isSingle) {
            // Both chat kinds fit in one long: one-to-one chats post targetUserId * 2 and group
            // chats targetUserId * 2 + 1, so id 100 gives 200 or 201.
            EventBus.getDefault().post(new BurnReadEvent(targetUserId * 2L));
        } else {
            EventBus.getDefault().post(new BurnReadEvent(targetUserId * 2L + 1));
        }

        if (outGiftComponent != null) {
            outGiftComponent.clear();
        }

        if (floatingComponent != null) {
            // The floating component is also nulled after cleaning, while the gift component is
            // only cleared.
            floatingComponent.clean();
            floatingComponent = null;
        }

        if (keyboardHelper != null) {
            keyboardHelper.release();
        }

        super.onDestroy();
    }

    /**
     * Attaches this activity as click handler for the header and input buttons, then adds the
     * inline listeners and the keyboard watcher.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {

        ((ActivityChatRoomBinding) binding).ivMore.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).tvFollow.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).tvTipsClose.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivAudioRecord.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivCallVoice.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivCallVideo.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivPicture1.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivPicture2.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivGift.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivRedEnvelope.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).etInput.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivFace.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivHot.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).layoutRank.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivTopAvatar.setOnClickListener(this);
        ((ActivityChatRoomBinding) binding).ivContactWx.setOnClickListener(this);

        ((ActivityChatRoomBinding) binding).ivChatTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pin toggle's selected state is the flag sendMessage reads; switching it on
                // shows the pin price in the hint, with score added when containIntegral is set.
                if (((ActivityChatRoomBinding) binding).ivChatTop.isSelected()) {
                    ((ActivityChatRoomBinding) binding).ivChatTop.setSelected(false);
                    ((ActivityChatRoomBinding) binding).ivChatTop.setImageResource(R.mipmap.icon_chat_top_close);
                    ((ActivityChatRoomBinding) binding).etInput.setHint("");
                } else {
                    ((ActivityChatRoomBinding) binding).ivChatTop.setSelected(true);
                    ((ActivityChatRoomBinding) binding).ivChatTop.setImageResource(R.mipmap.icon_chat_top_open);

                    if (ConfigUtils.getBoolean(R.bool.containIntegral)) {//显示积分
                        ((ActivityChatRoomBinding) binding).etInput.setHint("" + StringUtils.doubleToString(sendTopMsgScore) + ConfigCache.getInstance().getScoreName() + StringUtils.doubleToString(sendTopMsgCoin) + ConfigCache.getInstance().getCoinName() + "");
                    } else {
                        ((ActivityChatRoomBinding) binding).etInput.setHint("" + StringUtils.doubleToString(sendTopMsgCoin) + ConfigCache.getInstance().getCoinName() + "");
                    }
                }
            }
        });

        ((ActivityChatRoomBinding) binding).etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action sends; other actions return false so the system handles
                // them.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendInputText();

                    return true;
                }

                return false;
            }
        });

        voicePlayer.setOnVoicePlayListener(new VodPlayerHelper.VoicePlayListener() {

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onComplete() {
                // Clears the adapter's playing state when playback finishes.
                chatMsgAdapter.resetPlayingVoice();

            }
        });

        chatMsgAdapter.setOnChatMsgClickListener(new ChatAdapter.OnChatMsgClickListener() {

            @Override
            public void onImageClick(List<String> photos, int position) {
                // Closes any panel or keyboard before opening the full-screen preview at the
                // tapped position, with downloading turned off.
                hideKeyboardOrPopup();
                ImagePreview imagePreview = ImagePreview.getInstance();
                imagePreview.setContext(ChatRoomActivity.this);
                imagePreview.setIndex(position);
                imagePreview.setImageList(photos);
                imagePreview.setShowDownButton(false);
                imagePreview.start();
            }

            @Override
            public void onRedEnvelopeClick(ImMessage bean) {
                openRedEnvelope(bean);
            }

            @Override
            public void onBurnClick(ImMessage bean) {
                // Burn messages open in BurnActivity with the message object passed along.
                ARouter.getInstance().build("/KlcImJmessage/BurnActivity")
                        .withObject("beans", bean)
                        .navigation();
            }

            @Override
            public void onVoicePlay(String voiceMsgUrl, boolean play) {
                // The adapter decides play or stop, and the single shared player follows it.
                if (play) {
                    voicePlayer.play(voiceMsgUrl);
                } else {
                    voicePlayer.stop();
                }
            }

            @Override
            public void onUserNameClick(String userName) {
                //  messageContent=@用户名称 消息
                sendMessage(8, "@" + userName + " " + "欢迎加入大家庭！", null);
            }

            @Override
            public void onMessageLongPress(ImMessage bean, boolean translateEnable, boolean copyEnable, boolean cancelEnable) {
                // Delete is always offered; translate, copy and recall follow the adapter's flags
                // for this message.
                TranslationSelectDialog translateDialog = new TranslationSelectDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("translate", translateEnable);//翻译
                bundle.putBoolean("copy", copyEnable);//复制
                bundle.putBoolean("delete", true);//删除
                bundle.putBoolean("cancel", cancelEnable);//撤回
                translateDialog.setArguments(bundle);
                translateDialog.setOnTranslationSelectListener(new TranslationSelectDialog.OnTranslationSelectListener() {

                    @Override
                    public void onDelete() {
                        //删除
                        MessageManager.getInstance().deleteMsg(bean.msgCId);
                        // Removes the message from local storage and from the list; nothing is
                        // sent to the server.
                        chatMsgAdapter.removeMessage(bean.msgCId);
                    }

                    @Override
                    public void onCopy() {
                        //复制
                        StringUtils.copyToClipboard(JSON.parseObject(bean.jsonMsg.getString("messageContent"), MsgTextBean.class).getTxt());

                    }

                    @Override
                    public void onTranslate() {
                        //翻译
                        MsgTextBean msgTextBean = JSON.parseObject(bean.jsonMsg.getString("messageContent"), MsgTextBean.class);
                        // Both translate actions make the same call with empty prefix and suffix.
                        translateMessage("", "", msgTextBean.getTxt(), bean.msgCId);
                    }

                    @Override
                    public void onTranslateReverse() {
                        //翻译
                        MsgTextBean msgTextBean = JSON.parseObject(bean.jsonMsg.getString("messageContent"), MsgTextBean.class);
                        translateMessage("", "", msgTextBean.getTxt(), bean.msgCId);
                    }

                    @Override
                    public void onCancel() {
                        //撤回
                        DateUtil messageDate = new DateUtil(bean.createTime);
                        // Recall is allowed within 120000 ms of createTime: a message sent 90
                        // seconds ago is recalled, one sent 3 minutes ago gets the toast.
                        long cha = new DateUtil().getTimeMillis() - messageDate.getTimeMillis();
                        if (cha < 120000) {//2分钟内
                            MessageManager.getInstance().cancelMsg(bean.msgCId, targetUserId, !isSingle);
                        } else {
                            ToastUtil.showToast("仅支持撤回2分钟内发送的消息");
                        }
                    }
                });
                translateDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "TranslationSelectDialog");
            }

            @Override
            public void onAvatarClick(ImMessage bean) {

                // With sender details, fans groups open the menu at once while families check with
                // the server first; without details the sender's home page opens.
                JSONObject extraInfo = bean.sender_UGID_extraInfo;
                if (extraInfo != null) {
                    String userName = extraInfo.getString("name");
                    String userImage = bean.sender_UGID_extraInfo.getString("avatar");
                    if (chatGroupType == 0) {
                        showTopUserMenu(bean.senderId, userName, userImage);
                    } else {
                        loadOptIntoInfo(bean.senderId, userName, userImage);
                    }
                } else {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId",bean.senderId).navigation();
                }
            }

            @Override
            public void onRewardClick(int giftType, long giftId) {
                //礼物
                showSendGift(null, giftType, giftId);
            }
        });

        commonWordsAdapter.setOnItemClickListener(new ItemClickListener<AppCommonWords>() {
            @Override
            public void onItemClick(int position, AppCommonWords item) {
                // A common phrase is sent as text right away, without the keyword transform used
                // for typed input.
                sendMessage(8, item.name, null);
            }
        });

        ((ActivityChatRoomBinding) binding).rvChatMsg.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view,
                                   MotionEvent event) {

                // On a touch down while something takes bottom space, the panel or keyboard closes
                // and the touch is consumed, so that tap does not reach the list items.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bottomInset > 0) {//为0表示键盘和面板都没有显示

                        if (bottomPopup != null && bottomPopup.isShowing()) {

                            bottomPopup.dismiss();
                            bottomPopup = null;
                            faceShowing = false;
                            moreShowing = false;
                            audioShowing = false;
                            // Reset by hand because closing a panel does not trigger the keyboard
                            // callback.
                            setBottomInset(0);
                        } else {
                            AndroidUtil.hideSoftInput(((ActivityChatRoomBinding) binding).etInput, false);
                        }

                        return true;
                    }
                }

                return false;
            }
        });


        //下拉加载更多
        ((ActivityChatRoomBinding) binding).refreshChatMsg.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Loads the page older than the first message shown and prepends it; finishRefresh
                // runs on both paths so the spinner always stops.
                List<ImMessage> history = MessageManager.getInstance().getMessages(targetUserId, !isSingle, chatMsgAdapter.getFirstMsgCId());
                if (history != null && history.size() > 0) {

                    MessageManager.getInstance().fillSenderExtraInfo(history, new MessageCallback() {
                        @Override
                        public void onMessagesLoaded(List<ImMessage> imMessages) {
                            chatMsgAdapter.prependMessages(imMessages);

                            ((ActivityChatRoomBinding) binding).refreshChatMsg.finishRefresh();
                        }
                    });
                } else {
                    ((ActivityChatRoomBinding) binding).refreshChatMsg.finishRefresh();
                }
            }
        });

        //监听键盘高度
        keyboardHelper = new KeyboardHelper(this, findViewById(android.R.id.content), this);
        ((ActivityChatRoomBinding) binding).layoutChatRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starts watching the keyboard 500 ms later, and skips it if the screen is already
                // finishing.
                if (keyboardHelper != null && !isFinishing()) {
                    keyboardHelper.start();
                }
            }
        }, 500);
    }


    //监听处理消息
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessage imMessage) {

        // A non-zero groupId marks a group message, which is shown only in the matching group
        // chat.
        if (imMessage.groupId != 0) {//群组消息
            if (!isSingle && imMessage.groupId == targetUserId) {

                List<ImMessage> messageList = new ArrayList<>();
                messageList.add(imMessage);
                // Each incoming message is enriched with sender details, appended, and marked read
                // at once, since the chat is open.
                MessageManager.getInstance().fillSenderExtraInfo(messageList, new MessageCallback() {
                    @Override
                    public void onMessagesLoaded(List<ImMessage> imMessages) {
                        if (imMessages != null && imMessages.size() > 0) {
                            chatMsgAdapter.addMessage(imMessages.get(0));
                            MessageManager.getInstance().markRead(imMessages.get(0).msgCId);
                        }
                    }
                });

                //震动提示
                if (imMessage.isQuietMsg && !imMessage.sendFromMy) {
                    // Vibrates for quiet messages from others when userMsgBeep is on, which is the
                    // default.
                    if (ConfigCache.getInstance().get("userMsgBeep", true)) {
                        AndroidUtil.vibrate(ApplicationUtil.getContext(), new long[]{}, false);
                    }
                }
            }
        } else {
            // One-to-one messages match in either direction between the current user and the
            // target; any other pair is ignored.
            if (isSingle && (imMessage.senderId == UserSession.getUserId() && imMessage.receiverId == targetUserId || imMessage.senderId == targetUserId && imMessage.receiverId == UserSession.getUserId())) {
                List<ImMessage> messageList = new ArrayList<>();
                messageList.add(imMessage);
                MessageManager.getInstance().fillSenderExtraInfo(messageList, new MessageCallback() {
                    @Override
                    public void onMessagesLoaded(List<ImMessage> imMessages) {
                        if (imMessages != null && imMessages.size() > 0) {
                            chatMsgAdapter.addMessage(imMessages.get(0));
                            MessageManager.getInstance().markRead(imMessages.get(0).msgCId);
                        }
                    }
                });
            }
        }

    }

    /**
     * 已读标识
     *
     * @param imReadEvent imReadEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImReadEvent(ImReadEvent imReadEvent) {

        //配置为显示已读，私聊
        if (isSingle && !imReadEvent.isGroup && imReadEvent.chatId == targetUserId && ConfigUtils.getBoolean(R.bool.chatShowReadFlag)) {
            // Read marks show only in one-to-one chats, for this target, and when chatShowReadFlag
            // is enabled.
            chatMsgAdapter.markRead(imReadEvent.msgCId);
        }
    }

    /**
     * imMsg状态改变
     *
     * @param imMsgStatusEvent imMsgStatusEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMsgStatusChangeEvent(ImMsgStatusEvent imMsgStatusEvent) {

        // Applies send status only when the event's chat kind and id both match this screen.
        if (imMsgStatusEvent.isGroup() && !isSingle) {//群聊
            if (imMsgStatusEvent.getChatId() == targetUserId) {
                chatMsgAdapter.updateSendStatus(imMsgStatusEvent.getMsgCId(), imMsgStatusEvent.getStatus());
            }

        } else if (!imMsgStatusEvent.isGroup() && isSingle) {//1v1
            if (imMsgStatusEvent.getChatId() == targetUserId) {
                chatMsgAdapter.updateSendStatus(imMsgStatusEvent.getMsgCId(), imMsgStatusEvent.getStatus());
            }
        }
    }

    /**
     * 收到撤回消息
     *
     * @param imCancelEvent ImCancelEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImCancelEvent(ImCancelEvent imCancelEvent) {
        // isGroup must equal !isSingle, so a one-to-one recall cannot mark a group message that
        // happens to have the same id.
        if (imCancelEvent.isGroup == !isSingle && imCancelEvent.chatId == targetUserId) {
            chatMsgAdapter.markCancelled(imCancelEvent.msgCId);
        }
    }

    //阅后即焚已读
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImBurnReadEvent(ImBurnReadEvent imBurnReadEvent) {

        // Forwarded without filtering; the adapter matches the event to its own messages.
        chatMsgAdapter.onBurnRead(imBurnReadEvent);
    }

    //语音转文字结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImVoiceResultEvent(ImVoiceResultEvent imVoiceResultEvent) {

        // Only messageType 1001 is handled; isOk 1 removes the voice message, and any other value
        // marks it with status 2 and the note text.
        if (imVoiceResultEvent.message.jsonMsg.getIntValue("messageType") == 1001) {
            MsgVoiceResultBean msg = imVoiceResultEvent.message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgVoiceResultBean.class);

            if (msg.getIsOk() == 1) {
                chatMsgAdapter.removeMessage(msg.getMsgCId());
            } else {
                chatMsgAdapter.updateVoiceStatus(msg.getMsgCId(), 2, msg.getNoteMsg());
            }
        }
    }

    //家族贡献榜第一名头像
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyFirstUserEvent(FamilyFirstUserEvent familyFirstUserEvent) {
        // Updates the top-contributor avatar only for this family's group chat.
        if (familyFirstUserEvent != null && !isSingle && familyFirstUserEvent.familyId == targetUserId) {
            ImageLoader.displayWithPlaceholder(familyFirstUserEvent.avatar,
                    ((ActivityChatRoomBinding) binding).ivContributionFirstAvatar,
                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
    }

    //修改备注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent remarkModifyEvent) {
        if (isSingle && remarkModifyEvent != null && targetUserId == remarkModifyEvent.userId) {
            // Updates chatTitle too, so later gift receivers use the new remark.
            chatTitle = remarkModifyEvent.remark;
            ((ActivityChatRoomBinding) binding).tvTitleName.setText(chatTitle);
        }
    }

    //打开红包
    private void openRedEnvelope(ImMessage bean) {
        // In one-to-one chats a user's own packets do not open; in group chats any packet can.
        if (!isSingle || !bean.sendFromMy) {
            MsgReceiveRedEnvelopeBean envelopeBean = JSON.parseObject(bean.jsonMsg.getString("messageContent"),
                    MsgReceiveRedEnvelopeBean.class);
            HttpApiRedPacketController.getMyRedPacketReceiveVO(envelopeBean.getRedPacketId(), new HttpCallback<RedPacketVO>() {
                @Override
                public void onHttpRet(int code, String msg, RedPacketVO data) {
                    if (code == 1 && data != null) {
                        LiveRedEnvelopeOpenDialog openDialog = new LiveRedEnvelopeOpenDialog();
                        // The dialog type is 9 for one-to-one chats, 10 for chatGroupType 0 and 8
                        // for other groups, matching the values used when sending.
                        openDialog.setData(isSingle ? 9 : chatGroupType == 0 ? 10 : 8, envelopeBean.getRedPacketId(),
                                envelopeBean.getDeductionAfterTotalValue(), envelopeBean.getSendUserName(),
                                envelopeBean.getSendUserAvatar(), envelopeBean.getCurrencyType());
                        openDialog.setRedPacket(data);
                        openDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(),
                                "LiveRedEnvelopeOpenDialog");
                    } else {
                        ToastUtil.showToast(msg);
                    }
                }
            });
        }
    }

    //上传图片并发送
    private void uploadPictures(List<File> pictures, boolean burn) {
        // Only the first file is uploaded, with upload type 8; the burn flag is read later by the
        // callbacks.
        burnEnabled = burn;
        if (pictures != null && pictures.size() > 0) {
            UploadUtil.getInstance().uploadPicture(ApplicationUtil.getContext(), 8, pictures.get(0), new PictureUploadCallback() {
                @Override
                public void onFailure() {
                    ToastUtil.showToast("图片上传失败");
                }

                @Override
                public void onSuccess(String imageUrl) {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // When haveMonitoring is 1 the image is checked first and sent only if the
                        // check returns 1; otherwise it goes straight out as type 11 (burn) or 0.
                        if (ConfigCache.getInstance().get("haveMonitoring", 0) == 1) {//图片鉴定
                            HttpApiMonitoringController.imageMonitoring(imageUrl, 10, -1L, "-1", new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone data) {
                                    if (code == 1) {
                                        if (burnEnabled) {
                                            sendMessage(11, imageUrl, null);
                                        } else {
                                            sendMessage(0, imageUrl, null);
                                        }
                                    } else {
                                        ToastUtil.showToast(msg);
                                    }
                                }
                            });
                        } else if (burnEnabled) {
                            sendMessage(11, imageUrl, null);
                        } else {
                            sendMessage(0, imageUrl, null);
                        }
                    } else {
                        ToastUtil.showToast("图片上传失败");
                    }
                }
            });
        }
    }

    @Override
    public void sendInputText() {
        // Input is trimmed, passed through the server keyword transform, and the returned text is
        // sent; the box is cleared only on success, so a failed transform keeps what was typed.
        String content = ((ActivityChatRoomBinding) binding).etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {//敏感词转换

            HttpApiMessage.keywordTransform(content,
                    new HttpCallback<SingleString>() {

                        @Override
                        public void onHttpRet(int code, String msg, SingleString data) {
                            if (code == 1) {
                                sendMessage(8, data.value, null);
                                ((ActivityChatRoomBinding) binding).etInput.setText("");
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("");
        }
    }

    //消息翻译
    private void translateMessage(String prefix, String suffix, String msg, long msgId) {
        // The empty prefix and suffix from the callers go straight to the service. Inside the
        // callback, msg is the response message, not the text being translated.
        HttpApiXfWebITSController.languageConversion(prefix, msg, suffix,
                new HttpCallback<HttpNone>() {

                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {

                        if (code == 1 && data != null) {
                            // Sets data.no_use as the translation and scrolls 40 dp so the added
                            // text shows.
                            chatMsgAdapter.setTranslation(msgId, data.no_use);
                            ((ActivityChatRoomBinding) binding).rvChatMsg.scrollBy(0, DisplayUtil.dp2px(40));
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onAudioComplete(File audioFile, long duration) {
        // Uploads the recording with upload type 9 and sends the resulting URL as a type 2 voice
        // message, with the duration as a string.
        UploadUtil.getInstance().uploadPicture(ApplicationUtil.getContext(), 9, audioFile, new PictureUploadCallback() {
            @Override
            public void onFailure() {
                ToastUtil.showToast("");
            }

            @Override
            public void onSuccess(String audioUrl) {
                if (!TextUtils.isEmpty(audioUrl)) {
                    LogUtil.log("audioUrl = " + audioUrl);
                    sendMessage(2, audioUrl, String.valueOf(duration));
                } else {
                    ToastUtil.showToast("");
                }
            }
        });
    }
}
