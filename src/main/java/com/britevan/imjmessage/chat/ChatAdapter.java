/*
 * Drives the chat screen's RecyclerView: it holds the message list, turns each ImMessage's
 * messageType and direction into a view type, and inflates a matching holder for it. Every holder
 * extends BaseViewHolder, whose bind fills the shared parts (time header, avatar, sender row, fail
 * icon, read flag, click and long-press wiring) before the subclass fills its own content, and
 * only when no payload was queued. Taps go through each holder's onContentClick override and out
 * to OnChatMsgClickListener or ARouter routes. Shared state is changed by the public update
 * methods, which then call notifyDataSetChanged so visible rows rebind; that state is the playing
 * voice id, the translations map and per-message extra info persisted through MessageManager. The
 * layout manager and RecyclerView are only captured in onAttachedToRecyclerView, so the scrolling
 * helpers depend on the adapter being attached first.
 */
package com.britevan.imjmessage.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.commonview.view.ContentFormatter;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.bean.MsgAskRewardBean;
import com.britevan.imjmessage.bean.MsgCallVideoBean;
import com.britevan.imjmessage.bean.MsgCallVoiceBean;
import com.britevan.imjmessage.bean.MsgExtraInfoBean;
import com.britevan.imjmessage.bean.MsgGiftBean;
import com.britevan.imjmessage.bean.MsgGroupBean;
import com.britevan.imjmessage.bean.MsgGroupJoinBean;
import com.britevan.imjmessage.bean.MsgImageBean;
import com.britevan.imjmessage.bean.MsgOpenRedEnvelopeBean;
import com.britevan.imjmessage.bean.MsgReceiveRedEnvelopeBean;
import com.britevan.imjmessage.bean.MsgSeekBean;
import com.britevan.imjmessage.bean.MsgShopOrderBean;
import com.britevan.imjmessage.bean.MsgTextBean;
import com.britevan.imjmessage.bean.MsgVoiceBean;
import com.britevan.imjmessage.event.ImBurnReadEvent;
import com.britevan.imjmessage.chat2.MessageManager;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.MySpannableTextView;
import com.britevan.util.view.SafeLinkMovementMethod;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortario666.imsocket.model.ImMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.core.storage.ConfigCache;
import app.common.core.http.UserSession;

/**
 * 聊天消息列表 ChatAdapter
 */
public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Messages in display order, with index 0 as the top row. setData and prependMessages reverse
     * incoming lists before storing them. Every index-based lookup reads this list: the time
     * header's previous row, the image gallery and the resend tap.
     */
    private List<ImMessage> messages;
    /**
     * Used for string resources and for SexAgeHelper; the holders read it through the outer
     * instance, so it must stay valid for as long as the adapter shows rows.
     */
    private Context context;
    /**
     * msgCId of the voice message currently marked as playing, with 0 meaning none.
     * VoiceViewHolder reads it on bind to pick the animated icon, flips it on tap, and
     * resetPlayingVoice clears it. Because it is one field, at most one row shows as playing.
     */
    private long playingMsgId;
    /**
     * Fixed at construction. Group mode hides the sender-name row, changes the gift wording and
     * hides the recipient avatar, allows the read flag when configured, and sends every avatar tap
     * to the profile route instead of the listener.
     */
    private boolean isGroup;
    /**
     * Translated text keyed by msgCId, filled only through setTranslation. TextViewHolder shows
     * the entry under the message, and the long-press handler stops offering translation once a
     * key exists. Nothing in the adapter removes entries, so a translation lasts for the adapter's
     * lifetime.
     */
    private Map<Long, String> translations;
    /**
     * Both stay null until onAttachedToRecyclerView runs. scrollToBottom checks for that, but
     * addMessage and prependMessages dereference them directly, so those two must only be called
     * after attachment.
     */
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Optional. Each use checks it for null, so with no listener, taps and long presses routed to
     * it do nothing. The voice and red-envelope taps still mark their message as clicked and
     * persist that.
     */
    private OnChatMsgClickListener chatListener;

    /**
     * Starts with empty message and translation collections, so nothing shows until setData or
     * addMessage supplies messages; isGroup cannot change afterwards.
     */
    public ChatAdapter(Context context, boolean isGroup) {
        this.context = context;
        messages = new ArrayList<>();
        translations = new HashMap<>();
        this.isGroup = isGroup;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ImMessage message = messages.get(position);
        // Starts at -1, which any messageType not listed keeps and onCreateViewHolder maps to the
        // unknown layout. For types with two sides, the sent form is even and the received form
        // odd: a text message (type 8) gives 16 when sendFromMy and 15 otherwise. Each value
        // returned here has a case in onCreateViewHolder.
        int result = -1;
        // Checked before the type is read, so a recalled message of any kind renders as the recall
        // notice. markCancelled depends on this: setting isCancelMsg to 1 and rebinding swaps the
        // row to view type -2.
        if (message.isCancelMsg == 1) {
            result = -2;
        } else {
            switch (message.jsonMsg.getIntValue("messageType")) {
                case 0: {//图片
                    if (message.sendFromMy) {
                        result = 2;
                    } else {
                        result = 1;
                    }
                    break;
                }
                case 1: {//礼物
                    // Gift, type 7, group event, 1102 and 1201 have one layout for both
                    // directions, so the holder itself decides on any side-specific wording.
                    result = 3;
                    break;
                }
                case 2: {//语音
                    if (message.sendFromMy) {
                        result = 6;
                    } else {
                        result = 5;
                    }
                    break;
                }
                case 4: {//语音通话
                    if (message.sendFromMy) {
                        result = 8;
                    } else {
                        result = 7;
                    }
                    break;
                }
                case 5: {//视频通话
                    if (message.sendFromMy) {
                        result = 10;
                    } else {
                        result = 9;
                    }
                    break;
                }
                case 7: {
                    result = 13;
                    break;
                }
                case 8: {//文字
                    if (message.sendFromMy) {
                        result = 16;
                    } else {
                        result = 15;
                    }
                    break;
                }
                case 9: {//群组事件
                    result = 17;
                    break;
                }
                case 10: {//商城订单
                    if (message.sendFromMy) {
                        result = 20;
                    } else {
                        result = 19;
                    }
                    break;
                }
                case 11: {//阅后即焚
                    if (message.sendFromMy) {
                        result = 28;
                    } else {
                        result = 27;
                    }
                    break;
                }
                // Types 1101, 1102, 1201 and 1301 reach the received-red-envelope,
                // opened-red-envelope, group-join and ask-reward holders through view types 11/12,
                // 23, 21 and 25/26.
                case 1101: {
                    if (message.sendFromMy) {
                        result = 12;
                    } else {
                        result = 11;
                    }
                    break;
                }
                case 1102: {
                    result = 23;
                    break;
                }
                case 1201: {//入群欢迎
                    result = 21;
                    break;
                }
                case 1301: {
                    if (message.sendFromMy) {
                        result = 26;
                    } else {
                        result = 25;
                    }
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast assumes a LinearLayoutManager; any other layout manager throws
        // ClassCastException here. Until this runs, layoutManager is null and scrollToBottom
        // silently does nothing.
        this.recyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Only the first queued payload is considered. An empty payload list means a full bind,
        // where holders redraw everything. A non-null payload is a partial refresh that leaves
        // most content as already drawn. The cast holds because every holder created below extends
        // BaseViewHolder.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((BaseViewHolder) holder).bind(messages.get(position), position, payload);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each layout is inflated with attachToRoot false so RecyclerView can attach the view
        // itself. The null start value is only returned for a view type with no case, and every
        // value getItemViewType produces has one.
        switch (viewType) {
            case -2: {
                viewHolder = new CancelViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_cancel, viewGroup, false));
                break;
            }
            case -1: {
                viewHolder = new UnknownViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_unknown, viewGroup, false));
                break;
            }
            case 1: {
                viewHolder = new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_img_left, viewGroup, false));
                break;
            }
            case 2: {
                viewHolder = new ImageRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_img_right, viewGroup, false));
                break;
            }
            case 3: {
                viewHolder = new GiftViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_gift, viewGroup, false));
                break;
            }
            case 5: {
                viewHolder = new VoiceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_voice_left, viewGroup, false));
                break;
            }
            case 6: {
                viewHolder = new VoiceRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_voice_right, viewGroup, false));
                break;
            }
            case 7: {//语音通话
                viewHolder = new CallVoiceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_call_voice_left, viewGroup, false));
                break;
            }
            case 8: {
                viewHolder = new CallVoiceRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_call_voice_right, viewGroup, false));
                break;
            }
            case 9: {//视频通话
                viewHolder = new CallVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_call_video_left, viewGroup, false));
                break;
            }
            case 10: {
                viewHolder = new CallVideoRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_call_video_right, viewGroup, false));
                break;
            }
            case 11: {
                viewHolder = new ReceiveRedEnvelopeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_receive_red_envelope_left, viewGroup, false));
                break;
            }
            case 12: {
                viewHolder = new ReceiveRedEnvelopeRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_receive_red_envelope_right, viewGroup, false));
                break;
            }
            case 13: {
                viewHolder = new SeekViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_seek, viewGroup, false));
                break;
            }
            case 15: {
                viewHolder = new TextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_text_left, viewGroup, false));
                break;
            }
            case 16: {
                viewHolder = new TextRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_text_right, viewGroup, false));
                break;
            }
            case 17: {
                viewHolder = new GroupEventViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_group_event, viewGroup, false));
                break;
            }
            case 19: {
                viewHolder = new ShopOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_shop_order_left, viewGroup, false));
                break;
            }
            case 20: {
                viewHolder = new ShopOrderRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_shop_order_right, viewGroup, false));
                break;
            }
            case 21: {//入群欢迎
                viewHolder = new GroupJoinViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_group_join, viewGroup, false));
                break;
            }
            case 23: {//抢到了红包
                viewHolder = new OpenRedEnvelopeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_open_red_envelope, viewGroup, false));
                break;
            }
            case 25: {//询问打赏
                viewHolder = new AskRewardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_ask_reward_left, viewGroup, false));
                break;
            }
            case 26: {//询问打赏
                viewHolder = new AskRewardRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_ask_reward_right, viewGroup, false));
                break;
            }
            case 27: {
                viewHolder = new BurnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_burn_left, viewGroup, false));
                break;
            }
            case 28: {
                viewHolder = new BurnRightViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_burn_right, viewGroup, false));
                break;
            }
        }
        return viewHolder;
    }

    public void setData(List<ImMessage> msgList) {
        // Replaces the whole list, and clears it first so a null or empty argument shows an empty
        // chat. Collections.reverse reorders the caller's list in place before copying, so the
        // caller's list is left reversed afterwards. Scrolling happens after the notify so the new
        // last row exists.
        messages.clear();
        if (msgList != null && msgList.size() > 0) {
            Collections.reverse(msgList);
            messages.addAll(msgList);
        }
        notifyDataSetChanged();
        scrollToBottom();
    }

    public void setOnChatMsgClickListener(OnChatMsgClickListener listener) {
        this.chatListener = listener;
    }

    /**
     * Shared base for every row type. Each layout contains only some of these ids, so any view
     * field may be null; bind checks each one before use, and subclasses add their own views.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        RoundedImageView avatar;
        View userNameLayout;
        TextView userNameText;
        LinearLayout sexLayout;
        ImageView wealthGradeIcon;
        ImageView nobleGradeIcon;
        View failIcon;
        View loadingView;
        RelativeLayout contentLayout;
        TextView readFlagText;

        /**
         * The message last bound. Listeners read this field at click time, and bind updates it on
         * every call, including payload binds, so a recycled holder acts on its current message.
         */
        ImMessage message;

        public BaseViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.time);
            avatar = view.findViewById(R.id.avatarIv);
            userNameLayout = view.findViewById(R.id.layoutUserName);
            userNameText = view.findViewById(R.id.tvUserName);
            sexLayout = view.findViewById(R.id.layoutSex);
            wealthGradeIcon = view.findViewById(R.id.ivWealthGradeImg);
            nobleGradeIcon = view.findViewById(R.id.ivNobleGrade);
            failIcon = view.findViewById(R.id.icon_fail);
            loadingView = view.findViewById(R.id.loading);
            contentLayout = view.findViewById(R.id.layoutChatMsgContent);
            readFlagText = view.findViewById(R.id.tvReadFlag);
        }

        /**
         * Subclasses call this first and then fill their own views. The shared work is skipped
         * entirely when a payload is present, so a partial refresh leaves the time, avatar, flags
         * and listeners from the last full bind in place.
         */
        void bind(final ImMessage message, final int position, Object payload) {
            this.message = message;
            if (null == payload) {
                if (null != timeText) {
                    // The first row always shows its time. A later row hides it when
                    // DateUtil.isWithinTwoMinutes accepts this createTime against the previous
                    // row's, so a burst of messages shares one header. Visibility is reset in both
                    // directions because the holder is recycled.
                    if (position == 0) {
                        if (timeText.getVisibility() != View.VISIBLE) {
                            timeText.setVisibility(View.VISIBLE);
                        }
                        timeText.setText(DateUtil.formatRelativeTime(new DateUtil(message.createTime)));
                    } else {
                        if (DateUtil.isWithinTwoMinutes(new DateUtil(message.createTime).getTimeInMillis(), new DateUtil(messages.get(position - 1).createTime).getTimeInMillis())) {
                            if (timeText.getVisibility() == View.VISIBLE) {
                                timeText.setVisibility(View.GONE);
                            }
                        } else {
                            if (timeText.getVisibility() != View.VISIBLE) {
                                timeText.setVisibility(View.VISIBLE);
                            }
                            timeText.setText(DateUtil.formatRelativeTime(new DateUtil(message.createTime)));

                        }
                    }
                }
            }
            if (null == payload) {
                if (null != avatar) {
                    // Falls back to the launcher icon when extra info or its avatar URL is
                    // missing. The four-argument load passes the launcher icon as both fallback
                    // images for a URL that is loading or fails.
                    if (null != message.sender_UGID_extraInfo) {
                        String avatarUrl = message.sender_UGID_extraInfo.getString("avatar");
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            ImageLoader.load(avatarUrl, avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                        } else {
                            ImageLoader.load(R.mipmap.ic_launcher, avatar);
                        }
                    } else {
                        ImageLoader.load(R.mipmap.ic_launcher, avatar);
                    }
                    avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // In a one-to-one chat, a tap on the other side's avatar goes to the
                            // listener. In group chats, and on the user's own avatar, it opens the
                            // profile route with senderId. With no listener set, the other
                            // person's avatar in a one-to-one chat does nothing.
                            if (!isGroup && BaseViewHolder.this.message.senderId != UserSession.getUserId()) {
                                if (null != chatListener) {
                                    chatListener.onAvatarClick(BaseViewHolder.this.message);
                                }
                            } else {
                                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", BaseViewHolder.this.message.senderId).navigation();
                            }
                        }
                    });
                }

                if (null != userNameLayout) {
                    // The sender row appears only in one-to-one chats that carry extra info; in
                    // groups it stays hidden even when name data exists.
                    if (isGroup) {
                        userNameLayout.setVisibility(View.GONE);
                    } else {
                        if (null != message.sender_UGID_extraInfo) {
                            userNameLayout.setVisibility(View.VISIBLE);
                            if (null != userNameText) {
                                userNameText.setText(message.sender_UGID_extraInfo.getString("name"));
                            }
                            if (null != sexLayout) {
                                SexAgeHelper.getInstance().setSexAge(context, sexLayout, message.sender_UGID_extraInfo.getIntValue("sex"), message.sender_UGID_extraInfo.getIntValue("age"));
                            }
                            if (null != wealthGradeIcon) {
                                // The wealth badge is hidden when its URL is empty, while the
                                // noble badge below only clears its image with resource 0 and
                                // keeps its place in the layout.
                                if (!TextUtils.isEmpty(message.sender_UGID_extraInfo.getString("wealthGradeImg"))) {
                                    wealthGradeIcon.setVisibility(View.VISIBLE);
                                    ImageLoader.load(message.sender_UGID_extraInfo.getString("wealthGradeImg"), wealthGradeIcon);
                                } else {
                                    wealthGradeIcon.setVisibility(View.GONE);
                                }
                            }
                            if (null != nobleGradeIcon) {
                                if (!TextUtils.isEmpty(message.sender_UGID_extraInfo.getString("nobleGradeImg"))) {
                                    ImageLoader.load(message.sender_UGID_extraInfo.getString("nobleGradeImg"), nobleGradeIcon);
                                } else {
                                    nobleGradeIcon.setImageResource(0);
                                }
                            }
                        } else {
                            userNameLayout.setVisibility(View.GONE);
                        }
                    }
                }

                // Applies only to the user's own messages in layouts that contain both views.
                // Statuses 4, 404, 405 and 701 show the icon. Any other status uses INVISIBLE
                // rather than GONE, so the bubble keeps the same offset. updateSendStatus changes
                // sendStatus and rebinds this.
                if (message.sendFromMy && null != failIcon && null != loadingView) {
                    if (message.sendStatus == 4 ||
                            message.sendStatus == 404 ||
                            message.sendStatus == 405 ||
                            message.sendStatus == 701) {
                        failIcon.setVisibility(View.VISIBLE);
                    } else {
                        failIcon.setVisibility(View.INVISIBLE);
                    }
                    failIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // Uses the position captured at bind time. The message is taken out of
                            // the list and the list is refreshed before the same ImMessage object
                            // goes to MessageManager.resendMessage.
                            ImMessage msg = messages.get(position);
                            messages.remove(position);
                            notifyDataSetChanged();
                            MessageManager.getInstance().resendMessage(msg);
                        }
                    });
                }

                if (null != readFlagText) {
                    // Shown only in group chats when the chatShowReadFlag boolean resource is
                    // true. msgIsRead 1 shows 已读 and any other value shows 未读; markRead sets
                    // msgIsRead to 1.
                    if (isGroup && ConfigUtils.getBoolean(R.bool.chatShowReadFlag)) {
                        readFlagText.setVisibility(View.VISIBLE);
                        if (message.msgIsRead == 1) {
                            readFlagText.setText("已读");
                        } else {
                            readFlagText.setText("未读");
                        }
                    } else {
                        readFlagText.setVisibility(View.GONE);
                    }
                }

                if (null != contentLayout) {
                    contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            final boolean isText;
                            final boolean containTranslation;
                            // Translation is offered only for non-recalled text messages (type 8),
                            // only when the containTranslationFunction integer is 1, and only when
                            // no translation is stored for this msgCId yet, so a translated
                            // message does not offer it again.
                            if (BaseViewHolder.this.message.jsonMsg.getIntValue("messageType") == 8 && BaseViewHolder.this.message.isCancelMsg == 0) {
                                containTranslation = ConfigUtils.getInteger(R.integer.containTranslationFunction) == 1 && !translations.containsKey(BaseViewHolder.this.message.msgCId);
                                isText = true;
                            } else {
                                isText = false;
                                containTranslation = false;
                            }

                            final boolean canRecall;
                            // Recall is limited to the user's own non-recalled messages of types
                            // 0, 2, 8 and 11 that are under 2 * 60 * 1000 = 120000 ms old.
                            // Example: a message sent 90 s ago gives 90000 < 120000, so recall is
                            // offered; at 125 s it is not. The age is taken from the device clock
                            // at the moment of the press.
                            if (BaseViewHolder.this.message.sendFromMy && BaseViewHolder.this.message.isCancelMsg == 0 && (BaseViewHolder.this.message.jsonMsg.getIntValue("messageType") == 0 ||
                                    BaseViewHolder.this.message.jsonMsg.getIntValue("messageType") == 2 ||
                                    BaseViewHolder.this.message.jsonMsg.getIntValue("messageType") == 8 ||
                                    BaseViewHolder.this.message.jsonMsg.getIntValue("messageType") == 11)) {
                                canRecall = (new DateUtil().getTimeInMillis() - new DateUtil(BaseViewHolder.this.message.createTime).getTimeInMillis()) < 2 * 60 * 1000;
                            } else {
                                canRecall = false;
                            }

                            // The listener gets the three flags worked out above and decides what
                            // menu to show; with no listener the press is still consumed.
                            if (null != chatListener) {
                                chatListener.onMessageLongPress(BaseViewHolder.this.message, containTranslation, isText, canRecall);
                            }

                            // Returning true consumes the long click, so the normal click does
                            // not run when the finger lifts and a long press never reaches
                            // onContentClick.
                            return true;
                        }
                    });
                    contentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The fast-click guard drops rapid repeat taps, then the holder's own
                            // onContentClick decides what a bubble tap does.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            BaseViewHolder.this.onContentClick();
                        }
                    });
                }
            }
        }

        /**
         * The default tap does nothing and subclasses override it. It is reached only from the
         * content layout's click listener, so a layout without layoutChatMsgContent never calls
         * it.
         */
        void onContentClick() {
        }
    }

    class CancelViewHolder extends BaseViewHolder {
        TextView cancelText;

        public CancelViewHolder(View view) {
            super(view);
            cancelText = view.findViewById(R.id.tvCancel);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            // An own recall shows a fixed sentence. Someone else's recall quotes the sender name
            // from extra info, and uses a generic phrase when extra info is absent.
            if (message.sendFromMy) {
                cancelText.setText("你撤回了一条消息");
            } else {
                if (null != message.sender_UGID_extraInfo) {
                    cancelText.setText("\"" + message.sender_UGID_extraInfo.getString("name") + "\"" + "撤回了一条消息");
                } else {
                    cancelText.setText("对方撤回了一条消息");
                }
            }
        }
    }

    /**
     * Used for any messageType the adapter does not recognise; it shows only the shared parts that
     * the unknown layout happens to contain.
     */
    class UnknownViewHolder extends BaseViewHolder {
        public UnknownViewHolder(View view) {
            super(view);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }
    }

    class TextViewHolder extends BaseViewHolder {
        TextView contentText;
        TextView translateText;
        ImageView topIcon;

        TextViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.contentTv);
            translateText = view.findViewById(R.id.tvTranslate);
            topIcon = view.findViewById(R.id.ivMsgTop);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                // messageContent is parsed into MsgTextBean on each full bind, and
                // ContentFormatter.format turns the raw text into what the TextView displays.
                MsgTextBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgTextBean.class);
                contentText.setText(ContentFormatter.format(msg.getTxt()));

                // The pin icon is set both ways because a recycled holder may still show the
                // previous message's state.
                if (msg.isTop()) {
                    topIcon.setVisibility(View.VISIBLE);
                } else {
                    topIcon.setVisibility(View.GONE);
                }


                // Appears only once setTranslation has stored text for this msgCId;
                // setTranslation's notifyDataSetChanged is what brings this row back through bind.
                if (translations.containsKey(message.msgCId)) {
                    translateText.setVisibility(View.VISIBLE);
                    translateText.setText(translations.get(message.msgCId));
                } else {
                    translateText.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * The sent-side variant differs only by its inflated layout; binding is inherited unchanged.
     */
    class TextRightViewHolder extends TextViewHolder {
        TextRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }
    }

    class ImageViewHolder extends BaseViewHolder {
        ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageIv);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                // picUrlStr goes straight to ImageLoader with no placeholder, so a recycled holder
                // keeps the previous image until the new one loads.
                MsgImageBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgImageBean.class);
                ImageLoader.load(msg.getPicUrlStr(), imageView);
            }
        }

        @Override
        void onContentClick() {
            super.onContentClick();

            // Collects every image message that is not recalled, in list order, so the viewer can
            // page through them all.
            // The index is the tapped image's place among images only. For example, with images at
            // rows 3, 7 and 12, tapping row 7 gives index 1. If no id matches, the index stays 0.
            ArrayList<String> imgList = new ArrayList<>();
            int count = messages.size();
            int index = 0;
            for (int i = 0; i < count; i++) {
                ImMessage temp = messages.get(i);
                if (temp.jsonMsg.getIntValue("messageType") == 0 && temp.isCancelMsg == 0) {
                    MsgImageBean msg = temp.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgImageBean.class);
                    imgList.add(msg.getPicUrlStr());

                    if (temp.msgCId == message.msgCId) {
                        index = imgList.size() - 1;
                    }
                }
            }

            // The gallery is rebuilt from the whole list on every tap, so images added since the
            // last tap are included.
            if (null != chatListener) {
                chatListener.onImageClick(imgList, index);
            }
        }
    }

    class ImageRightViewHolder extends ImageViewHolder {
        public ImageRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }
    }

    class VoiceViewHolder extends BaseViewHolder {
        TextView durationText;
        ImageView voiceIcon;
        View redPoint;

        public VoiceViewHolder(View view) {
            super(view);
            durationText = view.findViewById(R.id.durationTv);
            voiceIcon = view.findViewById(R.id.ivVoice);
            redPoint = view.findViewById(R.id.redPoint);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgVoiceBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgVoiceBean.class);
                // The animated icon goes only to the message matching playingMsgId and every other
                // voice row gets the static icon, so the notify after a toggle moves the animation
                // to the right row.
                if (playingMsgId == message.msgCId) {
                    ImageLoader.load(R.mipmap.gift_voice_b, voiceIcon);
                } else {
                    voiceIcon.setImageResource(R.mipmap.icon_voice_b);
                }

                // A time string above 1000 is divided by 1000 with integer division, so "4500"
                // becomes "4"; values up to 1000 stay as they are. An empty string or "0" hides
                // the label with INVISIBLE, which keeps the bubble's width. A non-numeric string
                // makes parseInt throw NumberFormatException during bind.
                String tempTime = msg.getTime();
                if (!TextUtils.isEmpty(tempTime)) {
                    int time = Integer.parseInt(tempTime);
                    if (time > 1000) {
                        tempTime = String.valueOf(time / 1000);
                    }
                }
                //有时间数据就显示，没有就隐藏
                if (!TextUtils.isEmpty(tempTime) && !tempTime.equals("0")) {
                    durationText.setVisibility(View.VISIBLE);
                    durationText.setText(tempTime + "``");
                } else {
                    durationText.setVisibility(View.INVISIBLE);
                }
            }

            // Updated on every bind, including payload binds, so the unheard dot follows the
            // clicked flag in the message's extra info.
            if (null != redPoint) {
                if (MessageManager.getInstance().parseExtraInfo(message).isClicked()) {
                    redPoint.setVisibility(View.INVISIBLE);
                } else {
                    redPoint.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        void onContentClick() {
            super.onContentClick();
            MsgVoiceBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgVoiceBean.class);
            if (null != chatListener) {
                // Tapping another voice message starts it and records its id. Tapping the one
                // marked playing stops it and resets the id to 0. The notify then rebinds all rows
                // so the previous row drops its animation. This happens only when a listener is
                // set.
                if (playingMsgId != message.msgCId) {
                    chatListener.onVoicePlay(msg.getRecordUrl(), true);
                    playingMsgId = message.msgCId;
                } else {
                    chatListener.onVoicePlay(msg.getRecordUrl(), false);
                    playingMsgId = 0;
                }
                notifyDataSetChanged();
            }

            // The first tap marks extra info as clicked and saves it through
            // MessageManager.saveExtraInfo, so the red dot stays off after the list reloads. This
            // runs even with no listener, and later taps skip the save.
            MsgExtraInfoBean extraInfo = MessageManager.getInstance().parseExtraInfo(message);
            if (!extraInfo.isClicked()) {
                extraInfo.setClicked(true);
                MessageManager.getInstance().saveExtraInfo(message.msgCId, message, extraInfo);
                notifyDataSetChanged();
            }
        }
    }

    class VoiceRightViewHolder extends VoiceViewHolder {
        ImageView voiceStatusIcon;

        public VoiceRightViewHolder(View view) {
            super(view);
            voiceStatusIcon = view.findViewById(R.id.ivVoiceStatus);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                // A tap on the status icon shows the examine message stored in extra info as a
                // toast; updateVoiceStatus is what stores it.
                voiceStatusIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        MsgExtraInfoBean extraInfo = MessageManager.getInstance().parseExtraInfo(VoiceRightViewHolder.this.message);
                        if (null != extraInfo) {
                            ToastUtil.showToast(extraInfo.getVoiceExamineMsg());
                        }
                    }
                });
            }
            // Runs on every bind, payload or not. Voice send status 1 shows the waiting icon and 2
            // the failed icon. Any other value, or missing extra info, hides it with INVISIBLE.
            MsgExtraInfoBean extraInfo = MessageManager.getInstance().parseExtraInfo(message);
            if (null != extraInfo) {
                if (extraInfo.getVoiceSendStatus() == 1) {
                    voiceStatusIcon.setVisibility(View.VISIBLE);
                    voiceStatusIcon.setImageResource(R.mipmap.icon_chat_voice_wait);
                } else if (extraInfo.getVoiceSendStatus() == 2) {
                    voiceStatusIcon.setVisibility(View.VISIBLE);
                    voiceStatusIcon.setImageResource(R.mipmap.icon_chat_voice_fail);
                } else {
                    voiceStatusIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                voiceStatusIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    class BurnViewHolder extends BaseViewHolder {
        ImageView burnIcon;
        TextView burnText;

        public BurnViewHolder(View view) {
            super(view);
            burnIcon = view.findViewById(R.id.ivBurn);
            burnText = view.findViewById(R.id.tvBurn);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            // Only received burn messages change icon and text: unclicked shows the unread icon
            // and 点击查看, clicked shows 已销毁. Sent messages always map to the separate sent layout,
            // so that layout keeps the icon and text it was inflated with.
            if (null == payload && !message.sendFromMy) {
                if (!MessageManager.getInstance().parseExtraInfo(message).isClicked()) {
                    burnIcon.setImageResource(R.mipmap.icon_chat_burn_unread);
                    burnText.setText("点击查看");
                } else {
                    burnIcon.setImageResource(R.mipmap.icon_chat_burn_reading);
                    burnText.setText("已销毁");
                }
            }
        }

        @Override
        void onContentClick() {
            super.onContentClick();

            if (null != chatListener) {
                // Own burn messages open on every tap. Received ones open only until their extra
                // info is marked clicked. That marking is not done here but in onBurnRead, once
                // the read event arrives.
                if (message.sendFromMy || !MessageManager.getInstance().parseExtraInfo(message).isClicked()) {
                    chatListener.onBurnClick(message);
                }
            }
        }
    }

    class BurnRightViewHolder extends BurnViewHolder {
        public BurnRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }
    }

    class ReceiveRedEnvelopeViewHolder extends BaseViewHolder {
        LinearLayout redPacketLayout;
        TextView valueText;

        public ReceiveRedEnvelopeViewHolder(View view) {
            super(view);
            redPacketLayout = view.findViewById(R.id.layoutItemChatRedPacket);
            valueText = view.findViewById(R.id.tvRedEnvelopeValue);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgReceiveRedEnvelopeBean bean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgReceiveRedEnvelopeBean.class);
                // Currency type 2 appends the coin unit from ConfigCache and any other value
                // appends the currency unit. The number is the post-deduction total formatted by
                // StringUtils.doubleToString.
                if (bean.getCurrencyType() == 2) {
                    valueText.setText(StringUtils.doubleToString(bean.getDeductionAfterTotalValue()) + ConfigCache.getInstance().getCoinUnit());
                } else {
                    valueText.setText(StringUtils.doubleToString(bean.getDeductionAfterTotalValue()) + ConfigCache.getInstance().getCurrencyUnit());
                }

                // The bubble turns gray once extra info is marked clicked; the sent-side subclass
                // replaces this background with its own drawables after super.bind.
                if (MessageManager.getInstance().parseExtraInfo(message).isClicked()) {
                    redPacketLayout.setBackgroundResource(R.drawable.bg_message_red_left_gray);
                } else {
                    redPacketLayout.setBackgroundResource(R.drawable.bg_message_red_left);
                }
            }
        }

        @Override
        void onContentClick() {
            super.onContentClick();

            // Forwards every tap to the listener when one is set, then marks the message clicked
            // and persists that on the first tap only, which turns the bubble gray on the rebind.
            if (null != chatListener) {
                chatListener.onRedEnvelopeClick(message);
            }

            MsgExtraInfoBean extraInfo = MessageManager.getInstance().parseExtraInfo(message);
            if (!extraInfo.isClicked()) {
                extraInfo.setClicked(true);
                MessageManager.getInstance().saveExtraInfo(message.msgCId, message, extraInfo);
                notifyDataSetChanged();
            }
        }
    }

    class ReceiveRedEnvelopeRightViewHolder extends ReceiveRedEnvelopeViewHolder {
        public ReceiveRedEnvelopeRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                // Reads this.message, which super.bind has just set to the same message, so it
                // picks the same clicked state as the parent did.
                if (MessageManager.getInstance().parseExtraInfo(this.message).isClicked()) {
                    redPacketLayout.setBackgroundResource(R.drawable.bg_message_red_right_gray);
                } else {
                    redPacketLayout.setBackgroundResource(R.drawable.bg_message_red_right);
                }
            }
        }
    }

    class GiftViewHolder extends BaseViewHolder {
        RoundedImageView fromAvatar;
        RoundedImageView toAvatar;
        ImageView giftIcon;
        TextView typeText;
        TextView countText;

        public GiftViewHolder(View view) {
            super(view);
            fromAvatar = view.findViewById(R.id.fromIv);
            toAvatar = view.findViewById(R.id.toIv);
            giftIcon = view.findViewById(R.id.giftIv);
            typeText = view.findViewById(R.id.typeTv);
            countText = view.findViewById(R.id.countTv);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                // In group chats the recipient avatar is hidden and the wording depends on
                // direction. In one-to-one chats both avatars show and the send_ta wording is used
                // for either side. The count is shown with an "x" prefix.
                MsgGiftBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgGiftBean.class);

                ImageLoader.load(msg.getOwnIcon(), fromAvatar);
                ImageLoader.load(msg.getGiftIcon(), giftIcon);
                if (isGroup) {
                    toAvatar.setVisibility(View.GONE);
                    if (message.sendFromMy) {
                        typeText.setText(context.getResources().getString(R.string.message_gift_send_ta));
                    } else {
                        typeText.setText(context.getResources().getString(R.string.message_gift_send_you));
                    }
                } else {
                    toAvatar.setVisibility(View.VISIBLE);
                    ImageLoader.load(msg.getOtherIcon(), toAvatar);
                    typeText.setText(context.getResources().getString(R.string.message_gift_send_ta));
                }
                countText.setText("x" + msg.getGiftCount());

                fromAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Opens the profile only for a positive uid, so 0 or a negative id leaves
                        // the tap inert. Both listeners close over msg from this bind and are
                        // replaced on each full bind.
                        if (msg.getOwnUid() > 0) {
                            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", msg.getOwnUid()).navigation();
                        }
                    }
                });

                toAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        if (msg.getOtherUid() > 0) {
                            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", msg.getOtherUid()).navigation();
                        }
                    }
                });
            }
        }
    }

    class ShopOrderViewHolder extends BaseViewHolder {
        TextView orderTypeText;
        ImageView productImage;
        TextView productNameText;
        TextView productNumText;
        TextView totalAmountText;
        TextView consigneeText;
        TextView phoneText;
        TextView addressText;
        TextView refundTypeText;
        TextView refundAmountText;
        TextView refundNotesText;
        TextView refundAmountConfirmText;
        TextView refundTimeText;
        TextView reasonText;
        LinearLayout refundImagesLayout;
        ImageView refundImage0;
        ImageView refundImage1;
        ImageView refundImage2;
        TextView tipText;
        TextView handleText;

        public ShopOrderViewHolder(View view) {
            super(view);
            orderTypeText = view.findViewById(R.id.tvOrderType);
            productImage = view.findViewById(R.id.ivProduct);
            productNameText = view.findViewById(R.id.tvProductName);
            productNumText = view.findViewById(R.id.tvProductNum);
            totalAmountText = view.findViewById(R.id.tvTotalAmount);
            consigneeText = view.findViewById(R.id.tvName);
            phoneText = view.findViewById(R.id.tvPhone);
            addressText = view.findViewById(R.id.tvAddress);
            refundTypeText = view.findViewById(R.id.tvRefundType);
            refundAmountText = view.findViewById(R.id.tvRefundAmount);
            refundNotesText = view.findViewById(R.id.tvRefundNotes);
            refundAmountConfirmText = view.findViewById(R.id.tvRefundAmountConfirm);
            refundTimeText = view.findViewById(R.id.tvRefundTime);
            reasonText = view.findViewById(R.id.tvReason);
            refundImagesLayout = view.findViewById(R.id.layoutRefundImages);
            refundImage0 = view.findViewById(R.id.ivRefundImage0);
            refundImage1 = view.findViewById(R.id.ivRefundImage1);
            refundImage2 = view.findViewById(R.id.ivRefundImage2);
            tipText = view.findViewById(R.id.tvTip);
            handleText = view.findViewById(R.id.tvHandle);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                // All optional rows are hidden first because a holder is recycled across order
                // statuses; each case below re-shows only the rows it fills. Without this reset, a
                // refund row from an earlier message would linger on a shipping notice.
                totalAmountText.setVisibility(View.GONE);
                consigneeText.setVisibility(View.GONE);
                phoneText.setVisibility(View.GONE);
                addressText.setVisibility(View.GONE);
                refundTypeText.setVisibility(View.GONE);
                refundAmountText.setVisibility(View.GONE);
                refundNotesText.setVisibility(View.GONE);
                refundAmountConfirmText.setVisibility(View.GONE);
                refundTimeText.setVisibility(View.GONE);
                reasonText.setVisibility(View.GONE);
                refundImagesLayout.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);
                handleText.setVisibility(View.GONE);

                MsgShopOrderBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgShopOrderBean.class);
                if (null != msg) {
                    // The order status picks the title and the rows to show. An unlisted status
                    // falls to the default case, which blanks the common texts and shows the
                    // launcher icon.
                    switch (msg.getOrderStatus()) {
                        case 1: {//催单
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_remind));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            totalAmountText.setVisibility(View.VISIBLE);
                            // Amounts are prefixed with ¥ and joined as the bean returns them,
                            // without any number formatting.
                            totalAmountText.setText(context.getResources().getString(R.string.message_shop_total_amount) + " ¥" + msg.getTotalAmount());
                            consigneeText.setVisibility(View.VISIBLE);
                            consigneeText.setText(context.getResources().getString(R.string.message_shop_consignee) + "：" + msg.getName());
                            phoneText.setVisibility(View.VISIBLE);
                            phoneText.setText(context.getResources().getString(R.string.message_shop_phone) + "：" + msg.getPhoneNum());
                            addressText.setVisibility(View.VISIBLE);
                            addressText.setText(context.getResources().getString(R.string.message_shop_address) + "：" + msg.getAddress());
                            handleText.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 2: {//已发货
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_shipped));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            totalAmountText.setVisibility(View.VISIBLE);
                            totalAmountText.setText(context.getResources().getString(R.string.message_shop_total_amount) + " ¥" + msg.getTotalAmount());
                            handleText.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 3: {//退款申请
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_refund_apply));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeText.setVisibility(View.VISIBLE);
                            refundTypeText.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msg.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountText.setVisibility(View.VISIBLE);
                            refundAmountText.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msg.getTotalAmount());
                            refundNotesText.setVisibility(View.VISIBLE);
                            refundNotesText.setText(context.getResources().getString(R.string.message_shop_refund_notes) + msg.getRefundNotes());
                            // Shows up to three refund images. The comma-separated string is split
                            // and only the first three entries are used; missing slots go
                            // INVISIBLE. Example: "a.jpg,b.jpg" fills slots 0 and 1 and hides slot
                            // 2. An empty string leaves the whole image row GONE.
                            if (!TextUtils.isEmpty(msg.getRefundNotesImages())) {
                                refundImagesLayout.setVisibility(View.VISIBLE);
                                String[] imgArr = msg.getRefundNotesImages().split(",");
                                if (imgArr.length > 0) {
                                    refundImage0.setVisibility(View.VISIBLE);
                                    ImageLoader.load(imgArr[0], refundImage0);
                                } else {
                                    refundImage0.setVisibility(View.INVISIBLE);
                                }
                                if (imgArr.length > 1) {
                                    refundImage1.setVisibility(View.VISIBLE);
                                    ImageLoader.load(imgArr[1], refundImage1);
                                } else {
                                    refundImage1.setVisibility(View.INVISIBLE);
                                }
                                if (imgArr.length > 2) {
                                    refundImage2.setVisibility(View.VISIBLE);
                                    ImageLoader.load(imgArr[2], refundImage2);
                                } else {
                                    refundImage2.setVisibility(View.INVISIBLE);
                                }
                            }
                            tipText.setVisibility(View.VISIBLE);
                            tipText.setText(msg.getTips() + context.getResources().getString(R.string.message_shop_refund_tip_wait));
                            handleText.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 4: {//拒绝退款
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_refund_refuse));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeText.setVisibility(View.VISIBLE);
                            refundTypeText.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msg.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountText.setVisibility(View.VISIBLE);
                            refundAmountText.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msg.getTotalAmount());
                            reasonText.setVisibility(View.VISIBLE);
                            reasonText.setText(msg.getReason());
                            handleText.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 5: {//同意退款
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_refund_agree));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeText.setVisibility(View.VISIBLE);
                            refundTypeText.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msg.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountText.setVisibility(View.VISIBLE);
                            refundAmountText.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msg.getTotalAmount());
                            // A refund-only order (refundType 1) gets neither tip nor handle row.
                            // Any other type shows the tip built from deliver_tip_3, the bean's
                            // tips and deliver_tip_4, plus the handle row.
                            if (msg.getRefundType() == 1) {
                                //仅退款，无文字提示
                            } else {
                                //退货退款
                                tipText.setVisibility(View.VISIBLE);
                                tipText.setText(context.getResources().getString(R.string.message_shop_deliver_tip_3) + msg.getTips() + context.getResources().getString(R.string.message_shop_deliver_tip_4));
                                handleText.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        case 6: {//确认收货
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_receiving_goods));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeText.setVisibility(View.VISIBLE);
                            // This status uses the return-goods wording directly instead of
                            // reading refundType as the other refund cases do.
                            refundTypeText.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + context.getResources().getString(R.string.message_shop_refund_goods));
                            refundAmountText.setVisibility(View.VISIBLE);
                            refundAmountText.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msg.getTotalAmount());
                            refundNotesText.setVisibility(View.VISIBLE);
                            refundNotesText.setText(context.getResources().getString(R.string.message_shop_refund_notes) + msg.getRefundNotes());
                            tipText.setVisibility(View.VISIBLE);
                            tipText.setText(context.getResources().getString(R.string.message_shop_receiving_tip_1) + "，" + msg.getTips() + context.getResources().getString(R.string.message_shop_receiving_tip_2));
                            handleText.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 7: {//已到账
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_arrival_title));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeText.setVisibility(View.VISIBLE);
                            refundTypeText.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msg.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            // This status swaps the plain refund amount row for the
                            // confirmed-amount and refund-time rows and leaves the handle row
                            // hidden.
                            refundAmountConfirmText.setVisibility(View.VISIBLE);
                            refundAmountConfirmText.setText(context.getResources().getString(R.string.message_shop_arrival_money) + "：¥" + msg.getTotalAmount());
                            refundTimeText.setVisibility(View.VISIBLE);
                            refundTimeText.setText(context.getResources().getString(R.string.message_shop_arrival_time) + "：" + msg.getRefundTime());
                            break;
                        }
                        case 8: {//再次催单
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_remind_again));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            consigneeText.setVisibility(View.VISIBLE);
                            consigneeText.setText(context.getResources().getString(R.string.message_shop_consignee) + "：" + msg.getName());
                            phoneText.setVisibility(View.VISIBLE);
                            phoneText.setText(context.getResources().getString(R.string.message_shop_phone) + "：" + msg.getPhoneNum());
                            addressText.setVisibility(View.VISIBLE);
                            addressText.setText(context.getResources().getString(R.string.message_shop_address) + "：" + msg.getAddress());
                            tipText.setVisibility(View.VISIBLE);
                            tipText.setText(msg.getTips() + context.getResources().getString(R.string.message_shop_remind_again_tip));
                            handleText.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 9: {//退货已签收
                            orderTypeText.setText(context.getResources().getString(R.string.message_shop_refund_goods_signed));
                            ImageLoader.load(msg.getProductImage(), productImage);
                            productNameText.setText(msg.getProductName());
                            productNumText.setText(context.getResources().getString(R.string.message_shop_amount_1) + msg.getProductNum() + context.getResources().getString(R.string.message_shop_amount_2));
                            refundTypeText.setVisibility(View.VISIBLE);
                            refundTypeText.setText(context.getResources().getString(R.string.message_shop_refund_type) + "：" + (msg.getRefundType() == 1 ? context.getResources().getString(R.string.message_shop_refund_only) : context.getResources().getString(R.string.message_shop_refund_goods)));
                            refundAmountText.setVisibility(View.VISIBLE);
                            refundAmountText.setText(context.getResources().getString(R.string.message_shop_refund_money) + "：¥" + msg.getTotalAmount());
                            break;
                        }
                        default: {
                            orderTypeText.setText("");
                            productImage.setImageResource(R.mipmap.ic_launcher);
                            productNameText.setText("");
                            productNumText.setText("");
                            break;
                        }
                    }
                }
            }
        }

        @Override
        void onContentClick() {
            super.onContentClick();
            MsgShopOrderBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgShopOrderBean.class);
            if (null != msg) {
                // The route's TYPE is 1 when the order's buyerId equals the session user and 2
                // otherwise. The order id is passed as a long extra.
                if (msg.getBuyerId() == UserSession.getUserId()) {//买家
                    ARouter.getInstance().build("/KlcShopping/OrderDetailsActivity").withInt("TYPE", 1).withLong("orderId", msg.getOrderId()).navigation();
                } else {//商家
                    ARouter.getInstance().build("/KlcShopping/OrderDetailsActivity").withInt("TYPE", 2).withLong("orderId", msg.getOrderId()).navigation();
                }
            }
        }
    }

    class ShopOrderRightViewHolder extends ShopOrderViewHolder {
        public ShopOrderRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            // The sender side hides the handle row after the parent shows it. For status 8 the tip
            // is also hidden; that part parses the content again and runs even on payload binds.
            if (null == payload) {
                handleText.setVisibility(View.GONE);
            }
            MsgShopOrderBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgShopOrderBean.class);
            if (null != msg) {
                switch (msg.getOrderStatus()) {
                    case 8: {//再次催单
                        tipText.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
    }

    class SeekViewHolder extends BaseViewHolder {
        TextView titleText;
        TextView contextText;

        public SeekViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tvTitle);
            contextText = view.findViewById(R.id.tvContext);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgSeekBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgSeekBean.class);
                // The current user sees the anchor title and text when they are the order's
                // anchor, and the user title and text otherwise. Null or empty values become "" so
                // a recycled holder does not keep old text.
                if (msg.getAnchorId() == UserSession.getUserId()) {
                    titleText.setText(TextUtils.isEmpty(msg.getAnchorTitle()) ? "" : msg.getAnchorTitle());
                    contextText.setText(TextUtils.isEmpty(msg.getAnchorContext()) ? "" : msg.getAnchorContext());
                } else {
                    titleText.setText(TextUtils.isEmpty(msg.getUserTitle()) ? "" : msg.getUserTitle());
                    contextText.setText(TextUtils.isEmpty(msg.getUserContext()) ? "" : msg.getUserContext());
                }
            }
        }

        @Override
        void onContentClick() {
            super.onContentClick();
            MsgSeekBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgSeekBean.class);
            // Opens the order details route with promiseOrderId. This goes straight to ARouter, so
            // it works without a listener.
            ARouter.getInstance().build("/KlcSeek/SeekOrderDetailsActivity").withLong("seekOrderId", msg.getPromiseOrderId()).navigation();
        }
    }

    class CallVoiceViewHolder extends BaseViewHolder {
        TextView contentText;

        CallVoiceViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.contentTv);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgCallVoiceBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgCallVoiceBean.class);
                // The icon is set on every full bind. Status 0 appends the call time to
                // message_call_time, 1 shows the cancel text, and any unlisted value shows the
                // unknown text. Only statuses 2 and 3 change wording with direction.
                contentText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tonghua_black, 0, 0, 0);
                if (message.sendFromMy) {
                    switch (msg.getStatus()) {
                        case 0: {
                            contentText.setText(context.getResources().getString(R.string.message_call_time) + msg.getTime());
                            break;
                        }
                        case 1: {
                            contentText.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        }
                        case 2: {
                            contentText.setText(context.getResources().getString(R.string.message_call_hang_up_other));
                            break;
                        }
                        case 3: {
                            contentText.setText(context.getResources().getString(R.string.message_call_no_answer));
                            break;
                        }
                        default: {
                            contentText.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                        }
                    }
                } else {
                    switch (msg.getStatus()) {
                        case 0: {
                            contentText.setText(context.getResources().getString(R.string.message_call_time) + msg.getTime());
                            break;
                        }
                        case 1: {
                            contentText.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        }
                        case 2: {
                            contentText.setText(context.getResources().getString(R.string.message_call_hang_up_you));
                            break;
                        }
                        case 3: {
                            contentText.setText(context.getResources().getString(R.string.message_call_not_answer));
                            break;
                        }
                        default: {
                            contentText.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                        }
                    }
                }
            }
        }
    }

    class CallVoiceRightViewHolder extends CallVoiceViewHolder {
        CallVoiceRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }
    }

    class CallVideoViewHolder extends BaseViewHolder {
        TextView contentText;

        CallVideoViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.contentTv);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgCallVideoBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgCallVideoBean.class);
                // Same status mapping as the voice-call holder; only the left icon differs.
                contentText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.shipin_black, 0, 0, 0);
                if (message.sendFromMy) {
                    switch (msg.getStatus()) {
                        case 0: {
                            contentText.setText(context.getResources().getString(R.string.message_call_time) + msg.getTime());
                            break;
                        }
                        case 1: {
                            contentText.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        }
                        case 2: {
                            contentText.setText(context.getResources().getString(R.string.message_call_hang_up_other));
                            break;
                        }
                        case 3: {
                            contentText.setText(context.getResources().getString(R.string.message_call_no_answer));
                            break;
                        }
                        default: {
                            contentText.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                        }
                    }
                } else {
                    switch (msg.getStatus()) {
                        case 0: {
                            contentText.setText(context.getResources().getString(R.string.message_call_time) + msg.getTime());
                            break;
                        }
                        case 1: {
                            contentText.setText(context.getResources().getString(R.string.message_call_cancel));
                            break;
                        }
                        case 2: {
                            contentText.setText(context.getResources().getString(R.string.message_call_hang_up_you));
                            break;
                        }
                        case 3: {
                            contentText.setText(context.getResources().getString(R.string.message_call_not_answer));
                            break;
                        }
                        default: {
                            contentText.setText(context.getResources().getString(R.string.message_call_unknown));
                            break;
                        }
                    }
                }
            }
        }
    }

    class CallVideoRightViewHolder extends CallVideoViewHolder {
        /**
         * Adds nothing to the received video holder apart from its own sent-side layout.
         */
        CallVideoRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }
    }

    class GroupEventViewHolder extends BaseViewHolder {
        TextView eventText;

        public GroupEventViewHolder(View view) {
            super(view);
            eventText = view.findViewById(R.id.eventTv);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                // The event text from MsgGroupBean is shown as given, with no formatting.
                MsgGroupBean msg = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgGroupBean.class);
                eventText.setText(msg.getEventText());
            }
        }
    }

    class OpenRedEnvelopeViewHolder extends BaseViewHolder {
        MySpannableTextView contentText;

        public OpenRedEnvelopeViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.tvContent);
            // A ClickableSpan in a TextView only receives taps when the movement method passes
            // them on, so one SafeLinkMovementMethod instance is installed both as the link-touch
            // method and as the movement method.
            SafeLinkMovementMethod method = new SafeLinkMovementMethod();
            contentText.setLinkTouchMovementMethod(method);
            contentText.setMovementMethod(method);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgOpenRedEnvelopeBean bean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgOpenRedEnvelopeBean.class);
                // The colored, clickable range is [temp.length(), temp.length() + name.length()).
                // Example: a 3-character receiver name makes temp 6 characters long because 抢到了
                // adds 3, so a 4-character sender name spans 6 to 10. A null sender name makes
                // name.length() throw.
                String temp = bean.getToUserName() + "抢到了";
                String name = bean.getSendUserName();
                String temp2 = "红包雨中的" + StringUtils.doubleToString(bean.getUnitPrice()) + ConfigCache.getInstance().getCurrencyUnit();
                SpannableStringBuilder ssb = new SpannableStringBuilder(temp + name + temp2);

                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3c9fdf")), temp.length(), temp.length() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", bean.getSendUserId()).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, temp.length(), temp.length() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentText.setText(ssb);
            }
        }
    }

    class GroupJoinViewHolder extends BaseViewHolder {
        MySpannableTextView contentText;
        TextView welcomeText;

        public GroupJoinViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.tvGroupJoinContent);
            SafeLinkMovementMethod method = new SafeLinkMovementMethod();
            contentText.setLinkTouchMovementMethod(method);
            contentText.setMovementMethod(method);
            welcomeText = view.findViewById(R.id.tvWelcome);
        }

        @Override
        void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgGroupJoinBean bean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgGroupJoinBean.class);
                // The fixed prefix is 10 characters, so the member's name starts at index 10; a
                // 5-character name spans 10 to 15 for both the color and the click.
                String temp = "欢迎我们的家族新成员";
                String name = bean.getUserName();
                String temp2 = "，有你更精彩！";
                SpannableStringBuilder ssb = new SpannableStringBuilder(temp + name + temp2);

                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3c9fdf")), temp.length(), temp.length() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", bean.getUserId()).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, temp.length(), temp.length() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentText.setText(ssb);
                // The welcome text passes the joining member's name, not the id, to
                // onUserNameClick.
                welcomeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }

                        if (null != chatListener) {
                            chatListener.onUserNameClick(bean.getUserName());
                        }
                    }
                });
            }
        }
    }

    class AskRewardViewHolder extends BaseViewHolder {
        ImageView giftIcon;
        TextView rewardText;

        public AskRewardViewHolder(View view) {
            super(view);
            giftIcon = view.findViewById(R.id.ivGiftCoin);
            rewardText = view.findViewById(R.id.tvAskReward);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
            if (null == payload) {
                MsgAskRewardBean bean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgAskRewardBean.class);
                ImageLoader.load(bean.getGiftIcon(), giftIcon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                // Own and received requests use different leading strings; the gift name and unit
                // string follow in both cases.
                if (message.sendFromMy) {
                    rewardText.setText(context.getResources().getString(R.string.message_ask_reward_left) + " " + bean.getGiftName() + " " + context.getResources().getString(R.string.message_ask_reward_unit));
                } else {
                    rewardText.setText(context.getResources().getString(R.string.message_ask_reward_right) + " " + bean.getGiftName() + " " + context.getResources().getString(R.string.message_ask_reward_unit));
                }
            }
        }

        @Override
        void onContentClick() {
            super.onContentClick();
            MsgAskRewardBean bean = message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgAskRewardBean.class);
            if (null != chatListener) {
                // Forwards only the gift type and id; with no listener the tap does nothing.
                chatListener.onRewardClick(bean.getGiftType(), bean.getGiftId());
            }
        }
    }

    class AskRewardRightViewHolder extends AskRewardViewHolder {
        public AskRewardRightViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ImMessage message, int position, Object payload) {
            super.bind(message, position, payload);
        }

        /**
         * Overridden without calling super, so a tap on the user's own reward request does
         * nothing.
         */
        @Override
        void onContentClick() {
        }
    }

    /**
     * 添加一条消息
     */
    public int addMessage(ImMessage imMessage) {
        if (null != messages && null != imMessage) {
            // The old size is the index of the new row: with 30 messages the new one lands at
            // index 30.
            int position = messages.size();
            messages.add(imMessage);
            notifyItemInserted(position);
            // Appends at the end and scrolls to the new row. When findLastVisibleItemPosition() is not
            // position - 1 the list smooth-scrolls. Otherwise it jumps straight there. This uses
            // both layoutManager and recyclerView, so the adapter must be attached first. Returns
            // the new index, or -1 when the message is null.
            if (layoutManager.findLastVisibleItemPosition() != position - 1) {
                recyclerView.smoothScrollToPosition(position);
            } else {
                recyclerView.scrollToPosition(position);
            }
            return position;
        }
        return -1;
    }

    /**
     * Callbacks the holders fire for actions the adapter does not perform itself. Each call site
     * checks for null first, so a screen may leave this unset.
     */
    public interface OnChatMsgClickListener {
        void onAvatarClick(ImMessage message);

        void onImageClick(List<String> list, int position);

        void onVoicePlay(String url, boolean play);

        /**
         * The three flags are worked out per long press: translation and text only for
         * non-recalled type 8 messages, and recall only for recent own messages of the allowed
         * types.
         */
        void onMessageLongPress(ImMessage msg, boolean bContainTranslation, boolean isText, boolean canRecall);

        void onRedEnvelopeClick(ImMessage message);

        void onUserNameClick(String name);

        void onBurnClick(ImMessage message);

        void onRewardClick(int giftType, long giftId);
    }

    public long getFirstMsgCId() {
        // Returns the msgCId of the top row, or 0 when the list is empty, so callers cannot tell
        // an empty list from a message whose id is 0.
        if (null != messages && messages.size() > 0) {
            return messages.get(0).msgCId;
        } else {
            return 0;
        }
    }

    public void scrollToBottom() {
        // Does nothing when the list is empty or the adapter is not yet attached. It positions the
        // last row with an offset of minus 20 dp, converted to pixels by DisplayUtil.dp2px.
        if (messages.size() > 0 && null != layoutManager) {
            layoutManager.scrollToPositionWithOffset(messages.size() - 1, -DisplayUtil.dp2px(20));
        }
    }

    public void prependMessages(List<ImMessage> msgList) {
        // Reverses the caller's list in place, inserts it at the top, then scrolls so the
        // previously first row sits at the top edge and the view does not jump. Example: 20 rows
        // shown and 15 older ones prepended puts the old first row at index 15, which is scrolled
        // to with offset 0.
        if (null != messages && null != msgList && msgList.size() > 0) {
            Collections.reverse(msgList);
            messages.addAll(0, msgList);
            notifyDataSetChanged();
            layoutManager.scrollToPositionWithOffset(msgList.size(), 0);
        }
    }

    public void removeMessage(long fromMsgCId) {
        // Removes only the first match. The break is needed because count was read before the
        // removal, so continuing the loop would index past the end. The list is refreshed even
        // when nothing matched.
        int count = messages.size();
        for (int i = 0; i < count; i++) {
            if (messages.get(i).msgCId == fromMsgCId) {
                messages.remove(messages.get(i));
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void updateVoiceStatus(long msgCId, int sendStatus, String examineMsg) {
        // Stores the send status and examine message in the first matching message's extra info,
        // persists it and rebinds. VoiceRightViewHolder reads both to choose its icon and toast.
        for (ImMessage msg : messages) {
            if (msg.msgCId == msgCId) {
                MsgExtraInfoBean extraInfoBean = MessageManager.getInstance().parseExtraInfo(msg);
                extraInfoBean.setVoiceSendStatus(sendStatus);
                extraInfoBean.setVoiceExamineMsg(examineMsg);
                MessageManager.getInstance().saveExtraInfo(msg.msgCId, msg, extraInfoBean);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void onBurnRead(ImBurnReadEvent event) {
        // Marks the first matching burn message clicked when its read event arrives.
        // Already-clicked messages skip the save and the refresh, and BurnViewHolder then shows
        // the destroyed state.
        for (ImMessage msg : messages) {
            if (msg.msgCId == event.imMessage.msgCId) {
                MsgExtraInfoBean extraInfoBean = MessageManager.getInstance().parseExtraInfo(msg);
                if (!extraInfoBean.isClicked()) {
                    extraInfoBean.setClicked(true);
                    MessageManager.getInstance().saveExtraInfo(msg.msgCId, msg, extraInfoBean);
                    notifyDataSetChanged();
                }
                break;
            }
        }
    }

    public void setTranslation(long msgCId, String translation) {
        // put replaces any earlier translation for the same msgCId; the rebind shows it under the
        // text and removes translation from later long-press menus.
        if (null != translations) {
            translations.put(msgCId, translation);
            notifyDataSetChanged();
        }
    }

    public void markRead(long msgCId) {
        // -1 marks every message read. Any other id marks only the first match, and an id not in
        // the list changes nothing and triggers no refresh.
        if (msgCId != -1) {
            for (ImMessage imMessage : messages) {
                if (imMessage.msgCId == msgCId) {
                    imMessage.msgIsRead = 1;
                    notifyDataSetChanged();
                    break;
                }
            }
        } else {
            for (ImMessage imMessage : messages) {
                imMessage.msgIsRead = 1;
            }
            notifyDataSetChanged();
        }
    }

    public void markCancelled(long msgCId) {
        // Setting isCancelMsg to 1 makes getItemViewType return -2 on the rebind, so the row is
        // recreated with the recall layout.
        for (ImMessage msg : messages) {
            if (msg.msgCId == msgCId) {
                msg.isCancelMsg = 1;
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void updateSendStatus(long msgCId, int sendStatus) {
        // The new status is picked up by the shared bind, which decides again whether the own
        // message shows its fail icon.
        for (ImMessage msg : messages) {
            if (msg.msgCId == msgCId) {
                msg.sendStatus = sendStatus;
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void resetPlayingVoice() {
        // Clearing the id makes every voice row show the static icon on the rebind; the next tap
        // on any voice message starts playback again.
        playingMsgId = 0;
        notifyDataSetChanged();
    }
}
