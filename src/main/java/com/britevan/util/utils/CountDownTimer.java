/*
 * Counts down from duration to zero by running an RxJava interval on the io scheduler, delivering
 * each remaining count to onTick on the Android main thread and then calling onFinish. The Builder
 * fixes the duration and callbacks. start subscribes; pause disposes the subscription and adds the
 * ticks already emitted to pausedTicks; resume subscribes a shorter stream that subtracts that
 * offset. The paused, started, lastTick and pausedTicks fields are shared by these methods and by
 * the map step running on the io thread, and reset clears all four.
 */
package com.britevan.util.utils;

import java.util.concurrent.TimeUnit;

/**
 * Description：倒计时工具-用于一次性倒计时，完成后需要销毁或者重新开始一次新的倒计时。
 */
public final class CountDownTimer {

    private io.reactivex.disposables.Disposable disposable;

    /**
     * Raw index of the last interval emission, written in map on the io thread; pause reads it to
     * know how far the count got.
     */
    private long lastTick = 0;
    /**
     * Sum of the ticks emitted before each pause; resume uses it to shorten the stream and offset
     * the shown count.
     */
    private long pausedTicks = 0;
    private boolean paused = false;
    /**
     * Set when start subscribes; pause does nothing until it is true.
     */
    private boolean started = false;

    private final long duration;
    private final long interval;
    private final long initialDelay;
    private final TimeUnit timeUnit;

    private final io.reactivex.functions.Action onFinish;
    private final io.reactivex.functions.Consumer<Long> onTick;
    private final io.reactivex.functions.Consumer<Throwable> onError;

    public static Builder builder() {
        return new Builder();
    }

    private CountDownTimer(Builder builder) {
        this.duration = builder.duration;
        this.interval = builder.interval;
        this.initialDelay = builder.initialDelay;
        this.timeUnit = builder.timeUnit;
        this.onFinish = builder.onFinish;
        this.onTick = builder.onTick;
        this.onError = builder.onError;
    }

    public void pause() {
        // Only a countdown begun by start can pause, and a second pause is ignored so the offset
        // is not added twice.
        if (!paused && started) {
            cancel();
            paused = true;
            // Example: duration 60, paused after tick index 10 (onTick saw 50), leaves pausedTicks
            // at 10.
            pausedTicks = pausedTicks + lastTick;
        }
    }

    public void resume() {
        // Only a paused timer resumes; otherwise the call does nothing.
        if (!paused) {
            return;
        }
        paused = false;
        if (disposable == null || disposable.isDisposed()) {
            // take(duration + 1 - pausedTicks) emits only the remaining counts. With duration 60
            // and pausedTicks 10 it takes 51 values, which map turns into 50, 49, ..., 0.
            disposable = io.reactivex.Observable.interval(initialDelay, interval, timeUnit)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .take(duration + 1 - pausedTicks)
                    .map(new io.reactivex.functions.Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // lastTick restarts from 0 in this stream, so a second pause adds the
                            // ticks since resume. Pausing again at index 5 makes pausedTicks 15,
                            // and a later resume counts 45 down to 0.
                            lastTick = aLong;
                            return duration - aLong - pausedTicks;
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   if (onTick != null) {
                                       onTick.accept(aLong);
                                   }
                               }
                           },
                            new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On error or completion the state is cleared before the user
                                    // callback, so a later start begins a fresh countdown.
                                    reset();
                                    if (onError != null) {
                                        onError.accept(throwable);
                                    }
                                }
                            },
                            new io.reactivex.functions.Action() {
                                @Override
                                public void run() throws Exception {
                                    reset();
                                    if (onFinish != null) {
                                        onFinish.run();
                                    }
                                }
                            });
        }
    }


    public CountDownTimer restart() {
        // cancel disposes the stream and reset clears paused, so the following start subscribes
        // instead of calling restart again.
        cancel();
        reset();
        return start();
    }

    public CountDownTimer start() {
        // A paused timer does not continue through start; it begins again from the full duration.
        if (paused) {
            return restart();
        }
        // While a subscription is live, start does nothing and returns this, so repeated calls do
        // not stack streams.
        if (disposable == null || disposable.isDisposed()) {
            // interval emits 0, 1, 2, ... every interval after initialDelay, and take(duration +
            // 1) keeps duration + 1 values. With duration 60, onTick sees 60 down to 0 and
            // onFinish runs after 0.
            disposable = io.reactivex.Observable.interval(initialDelay, interval, timeUnit)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .take(duration + 1)
                    .map(new io.reactivex.functions.Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            lastTick = aLong;
                            return duration - aLong;
                        }
                    })
                    .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            // Marks the timer started as soon as the subscription is made, before
                            // the first tick, so pause works right away.
                            started = true;
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   if (onTick != null) {
                                       onTick.accept(aLong);
                                   }
                               }
                           },
                            new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (onError != null) {
                                        onError.accept(throwable);
                                    }
                                }
                            },
                            new io.reactivex.functions.Action() {
                                @Override
                                public void run() throws Exception {
                                    if (onFinish != null) {
                                        onFinish.run();
                                    }
                                }
                            });
        }
        return this;
    }

    public void cancel() {
        // Disposing stops further ticks, and onFinish is not called because the stream never
        // completes.
        if (disposable != null) {
            disposable.dispose();
        }
        // Cancelling while paused also drops the pause offset; cancelling a running timer leaves
        // started and lastTick set.
        if (paused) {
            reset();
        }
    }

    /**
     * Clears only the counters and flags and does not dispose a live subscription, so ticks
     * continue unless cancel is called as well.
     */
    public void reset() {
        paused = false;
        pausedTicks = 0;
        lastTick = 0;
        started = false;
    }

    public static final class Builder {
        /**
         * Defaults are 60 ticks of 1 second with no initial delay.
         */
        private long duration = 60;
        private long interval = 1;
        private long initialDelay = 0;
        private TimeUnit timeUnit = TimeUnit.SECONDS;
        private io.reactivex.functions.Action onFinish;
        private io.reactivex.functions.Consumer<Long> onTick;
        private io.reactivex.functions.Consumer<Throwable> onError;

        Builder() {
        }

        /**
         * Duration counts ticks; with the default interval of 1 second, it equals seconds.
         */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setOnFinish(io.reactivex.functions.Action onFinish) {
            this.onFinish = onFinish;
            return this;
        }

        public Builder setOnTick(io.reactivex.functions.Consumer<Long> onTick) {
            this.onTick = onTick;
            return this;
        }

        public CountDownTimer build() {
            return new CountDownTimer(this);
        }
    }
}
