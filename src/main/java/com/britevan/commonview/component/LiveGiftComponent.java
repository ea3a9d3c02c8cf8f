/*
 * Plays gift animations for the current live room one at a time, driven by IM gift messages. Each
 * gift for this room is posted to the side gift bar, then played at once or queued in mQueue while
 * isDownOrShowGift is set. playAnim picks SVGA or GIF playback by file suffix. Every path, whether
 * it finishes or fails, ends by sending a message to GiftHandler, which resets the view and plays
 * the next queued gift or clears the busy flag. clear() releases views, drawables and the queue
 * when the live-clear event fires.
 */
package com.britevan.commonview.component;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.britevan.base.base.BaseComponent;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.busnobility.socketmsg.IMRcvLiveGiftSend;
import com.britevan.commonview.R;
import com.britevan.commonview.download.GifDownloader;
import com.britevan.util.callback.DownloadCallback;
import com.britevan.util.utils.StringUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.common.core.config.AppState;
import app.common.core.listener.EventListener;
import app.common.core.im.IMManager;
import app.common.core.storage.DataCleaner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.concurrent.ConcurrentLinkedQueue;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LiveGiftComponent extends BaseComponent {

    private GiftHandler myHandler;

    public LiveGiftComponent(Context context, ViewGroup mParentView) {
        super(context, mParentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gif_play;
    }

    @Override
    protected void init() {
        // The IM listener is registered only when a group name is set.
        if(!TextUtils.isEmpty(mGroupName)) {
            initSocket(mGroupName);
        }
        addToParent();

        mSVGAImageView = (SVGAImageView)findViewById(R.id.gift_svga);
        mGifImageView = (GifImageView)findViewById(R.id.gift_gif);
        myHandler = new GiftHandler(this);

        // Finishing an SVGA sends message 2 one second later, so the last frame stays on screen
        // for a second before it is stopped and the next gift starts.
        mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                if(null != myHandler) {
                    myHandler.sendEmptyMessageDelayed(2, 1000);
                }
            }

            @Override
            public void onRepeat() {}

            @Override
            public void onStep(int i, double v) {}

            @Override
            public void onPause() {}
        });

        // On the CLEAR_LIVE event, all playback state is released through clear().
        DataCleaner.getInstance().register(AppState.CLEAR_LIVE, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clear();
            }
        });

    }

    /**
     * Holds the component weakly so delayed messages don't keep it alive, and does nothing once it
     * has been collected. Message 1 only advances the queue, 2 also stops the SVGA view, and 3
     * also clears the GIF view.
     */
    static class GiftHandler extends Handler {
        WeakReference<LiveGiftComponent> component;
        GiftHandler(LiveGiftComponent comp) {
            component = new WeakReference<>(comp);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveGiftComponent comp = component.get();
            if(null != comp) {
                if(msg.what == 3 && null != comp.mGifImageView) {    // gif 展示到清除
                    comp.mGifImageView.setImageDrawable(null);
                }

                if(msg.what == 2 && null != comp.mSVGAImageView) {    // 动画完成
                    comp.mSVGAImageView.stopAnimation(true);
                }

                // 展示完毕 ，展示队列下一个礼物
                ApiGiftSender giftSender = comp.mQueue.poll();
                // An empty queue resets the busy flag, so the next incoming gift is played
                // directly instead of waiting in the queue.
                if(null != giftSender) {
                    comp.playAnim(giftSender);
                }else {
                    comp.isDownOrShowGift = false;
                }
            }
        }

    }

    // 根据消息队列显示礼物动画 svga、gif
    private GifImageView mGifImageView;
    private MediaController mMediaController;
    private GifDrawable mGifDrawable;
    private SVGAImageView mSVGAImageView;
    private SVGAParser mSVGAParser;
    /**
     * Holds gifts that arrive while another gift is downloading or showing; it is drained only by
     * GiftHandler, one gift per completion message.
     */
    private ConcurrentLinkedQueue<ApiGiftSender> mQueue = new ConcurrentLinkedQueue<>();
    /**
     * Stays true from the moment a gift is handed to playAnim until the handler finds the queue
     * empty.
     */
    private boolean isDownOrShowGift = false;

    /**
     * 接收IM消息，展示动画
     */
    public void initSocket(String name) {
        // Only onGiveGift and onGiftMsgAll drive animations, and both handle a gift the same way;
        // simple room messages are just forwarded for scrolling display.
        IMManager.register(name, new IMRcvLiveGiftSend() {
            @Override
            public void onSimpleGiftMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                DataCleaner.getInstance().post(AppState.SIMPLE_MSG_ROOM, apiSimpleMsgRoom);    // 展示滚动消息
            }

            @Override
            public void onOtherMsg(Object msg) {

            }

            @Override
            public void onGiveGift(ApiGiftSender gift){
                // Gifts for any room other than AppState.liveRoomId are dropped before they reach
                // the gift bar or the queue.
                if(gift.roomId != AppState.liveRoomId) {
                    return;
                }
                DataCleaner.getInstance().post(AppState.GIFT_SENDER, gift);    // 展示左侧礼物条

                // Example: gift A arrives while idle, so the flag is set and A plays. Gift B
                // arrives during A and is queued. When A ends, the handler polls and plays B.
                if(!isDownOrShowGift) {    // 当前还未处理礼物
                    isDownOrShowGift = true;
                    playAnim(gift);
                }else {
                    mQueue.offer(gift);
                }

            }

            @Override
            public void onGiveGiftUser(ApiGiftSender gift){

            }

            @Override
            public void onGroupGiveGift(ApiGiftSender giveGift){

            }

            @Override
            public void onGiftMsgAll(ApiGiftSender gift){
                if(gift.roomId != AppState.liveRoomId) {
                    return;
                }
                DataCleaner.getInstance().post(AppState.GIFT_SENDER, gift);    // 展示左侧礼物条

                if(!isDownOrShowGift) {    // 当前还未处理礼物
                    isDownOrShowGift = true;
                    playAnim(gift);
                }else {
                    mQueue.offer(gift);
                }

            }
        });
    }

    /**
     * 播放礼物动画 svga、gif
     */
    private void playAnim(ApiGiftSender gift) {
        // A missing or empty animation URL sends message 1 straight away, so the queue moves on
        // instead of leaving the busy flag stuck true.
        if(null == gift || TextUtils.isEmpty(gift.giftswf)) {
            if(null != myHandler) {
                myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
            }
            return;
        }
        // The suffix check is case-insensitive, so ".SVGA" also matches. A URL with any other
        // suffix is skipped through message 1.
        if(StringUtils.toLowerCaseLocale(gift.giftswf).endsWith(".svga")) {
            playSVGA(gift.giftswf);
        }else if(StringUtils.toLowerCaseLocale(gift.giftswf).endsWith(".gif")) {
            // The MD5 of the URL serves as the download key for the GIF file.
            String md5 = StringUtils.md5(gift.giftswf);

            try {
                GifDownloader.download(md5, gift.giftswf, new DownloadCallback<File>() {
                    @Override
                    public void onResult(File data) {
                        // A null file is treated as a failed download and the next gift is played.
                        if(null != data) {
                            playGif(data);
                        }else {
                            if(null != myHandler) {
                                myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
                            }
                        }
                    }
                });
            } catch (Exception e) {
                if(null != myHandler) {
                    myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
                }
                e.printStackTrace();
            }

        }else {
            if(null != myHandler) {
                myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
            }
        }

    }

    /**
     * 播放gif
     */
    private void playGif(File file) {
        try {
            mGifDrawable = new GifDrawable(file);
            // A nonzero decode error code means the GIF is unusable. The file is deleted so it is
            // not decoded again from disk, and the queue advances.
            if(mGifDrawable.getError().getErrorCode()!= 0){    // gif 文件异常
                file.delete();
                if(null != myHandler) {
                    myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
                }
            }else {
                // One hidden MediaController is created lazily and reused for every GIF.
                if(mMediaController == null){
                    mMediaController = new MediaController(mContext);
                    mMediaController.setVisibility(View.GONE);   // 隐藏播放和进度
                }
                // A loop count of 1 plays the GIF once, which keeps it in step with the clear
                // timer below.
                mGifDrawable.setLoopCount(1);

                mGifImageView.setImageDrawable(mGifDrawable);

                mMediaController.setMediaPlayer((GifDrawable) mGifImageView.getDrawable());
                mMediaController.setAnchorView(mGifImageView);

                if(null != myHandler) {
                    // Clears the view one second after the GIF's duration. For example, a 2500 ms
                    // GIF is cleared at 3500 ms, and then the next gift plays.
                    myHandler.sendEmptyMessageDelayed(3, mGifDrawable.getDuration() + 1000);
                }
            }
        } catch (Exception e) {
            if(null != myHandler) {
                myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
            }
            e.printStackTrace();
        }
    }

    private void playSVGA(String giftswf) {
        // The parser is created once and reused for every SVGA gift.
        if(null == mSVGAParser) {
            mSVGAParser = new SVGAParser(mContext);
        }

        try {
            mSVGAParser.parse(new URL(giftswf), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if(null != mSVGAImageView) {
                        mSVGAImageView.setVideoItem(videoItem);
                        // Starting from frame 0 begins playback, and reaching the end triggers
                        // onFinished, which advances the queue. If the view was already released,
                        // the queue is advanced at once instead.
                        mSVGAImageView.stepToFrame(0, true);
                    }else {
                        if(null != myHandler) {
                            myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
                        }
                    }
                }

                @Override
                public void onError() {
                    if(null != myHandler) {
                        myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
                    }
                }
            });
        } catch (Exception e) {
            if(null != myHandler) {
                myHandler.sendEmptyMessage(1);    // 手动控制礼物展示队列
            }
            e.printStackTrace();
        }
    }

    /**
     * Views are set to null here, which makes handleMessage skip its view resets for any message
     * still pending.
     */
    public void clear() {
        if(null != mMediaController) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
            mMediaController = null;
        }
        if(null != mGifImageView) {
            mGifImageView.setImageDrawable(null);
            mGifImageView = null;
        }
        // The isRecycled check keeps an already recycled drawable from being stopped and recycled
        // again.
        if(null != mGifDrawable && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }

        if(null != mSVGAImageView) {
            mSVGAImageView.stopAnimation(true);
            mSVGAImageView = null;
        }

        if(null != mQueue) {
            mQueue.clear();
        }

        if(null != mSVGAParser) {
            mSVGAParser = null;
        }

        // Once the handler is null, later download or parse callbacks send no messages, so the
        // queue no longer advances.
        if(null != myHandler) {
            myHandler = null;
        }
    }
}
