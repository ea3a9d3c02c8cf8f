/*
 * Shows a burn-after-reading picture message and closes once it has been viewed. initData reads
 * the picture URL from the autowired message's JSON content and picks the behavior by sender. The
 * sender's own picture closes on a tap. A received picture is revealed by pressing and holding,
 * which starts a countdown from 8. Releasing the finger or finishing the countdown both post an
 * ImBurnReadEvent and finish the activity. onDestroy cancels the pending Handler callback and the
 * Rx interval, so neither touches views after the activity is gone.
 */
package com.britevan.imjmessage.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.bean.MsgBurnBean;
import com.britevan.imjmessage.databinding.ActivityBurnBinding;
import com.britevan.imjmessage.event.ImBurnReadEvent;
import com.britevan.imjmessage.viewmodel.BurnViewModel;
import com.britevan.util.image.ImageLoader;
import com.dortario666.imsocket.model.ImMessage;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/KlcImJmessage/BurnActivity")
public class BurnActivity extends BaseMVVMActivity<ActivityBurnBinding, BurnViewModel> {

    /**
     * initData dereferences message and its jsonMsg with no null check, so both must be set by the
     * time it runs.
     */
    @Autowired(name = "beans")
    public ImMessage message;

    /**
     * Stays null until the user presses on a received picture and the delayed Runnable runs, which
     * is why onDestroy checks for null.
     */
    private Disposable countdownDisposable;

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * which is the main thread, so the posted Runnable may update views.
     */
    private final Handler countdownHandler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_burn;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // 截取阅后即焚消息不允许截屏
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
        // The picture URL comes from the messageContent object inside the message JSON, converted
        // to MsgBurnBean.
        MsgBurnBean bean =
                message.jsonMsg.getJSONObject("messageContent").toJavaObject(MsgBurnBean.class);
        ImageLoader.load(bean.getPicUrlStr(), binding.ivPicture);
        // For the sender, the tip is hidden, a tap only closes the screen, and no read event is
        // posted.
        if (message.sendFromMy) {
            binding.layoutTip.setVisibility(View.GONE);
            binding.ivPicture.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        } else {
            binding.ivPicture.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                // 几秒后才能消失
                                int seconds = 8;
                                binding.layoutTip.setVisibility(View.GONE);
                                // The skip label appears at once but shows no number until
                                // startCountdown's delayed Runnable sets it 500 ms later.
                                binding.tvBurnSkip.setVisibility(View.VISIBLE);
                                startCountdown(seconds);
                            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                                // Lifting the finger before the countdown ends also counts as
                                // read: the event is posted and the screen closes at once, and
                                // onDestroy then stops the countdown.
                                EventBus.getDefault().post(new ImBurnReadEvent(message));
                                finish();
                            }

                            // Returning true consumes ACTION_DOWN. Without it, Android would not
                            // deliver the later MOVE and UP events to this listener, and lifting
                            // the finger would not close the screen.
                            return true;
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every callback and message of this Handler, including a countdown
        // Runnable still inside its 500 ms delay.
        countdownHandler.removeCallbacksAndMessages(null);
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Timeline for seconds = 8: after 500 ms the label shows 8s. interval then ticks once a second
     * with values 0 to 8 (take(9)), showing 7s down to 0s at ticks 0 to 7 and 0s again at tick 8.
     * Completion after that tick posts the read event and finishes, about 9.5 s after the press.
     */
    private void startCountdown(int seconds) {
        countdownHandler
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                binding.tvBurnSkip.setText(seconds + "s");
                                // Flowable.interval emits on RxJava's computation scheduler, so
                                // observeOn moves each callback to the main thread before it
                                // changes the TextView.
                                countdownDisposable =
                                        Flowable.interval(1000, TimeUnit.MILLISECONDS)
                                                .take(seconds + 1)
                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                .doOnNext(
                                                        new Consumer<Long>() {
                                                            @Override
                                                            public void accept(Long aLong)
                                                                    throws Exception {
                                                                // seconds - 1 - aLong goes negative only at the last
                                                                // tick (8 - 1 - 8 = -1 for seconds = 8), and the
                                                                // clamp shows 0s there instead of -1s.
                                                                if (seconds - 1 - aLong <= 0) {
                                                                    binding.tvBurnSkip.setText(
                                                                            "0s");
                                                                } else {
                                                                    binding.tvBurnSkip.setText(
                                                                            (seconds - 1 - aLong)
                                                                                    + "s");
                                                                }
                                                            }
                                                        })
                                                .doOnComplete(
                                                        new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                // Runs once, after the final tick, and has the same
                                                                // effect as lifting the finger.
                                                                EventBus.getDefault()
                                                                        .post(
                                                                                new ImBurnReadEvent(
                                                                                        message));
                                                                finish();
                                                            }
                                                        })
                                                .subscribe();
                            }
                        },
                        500);
    }
}
