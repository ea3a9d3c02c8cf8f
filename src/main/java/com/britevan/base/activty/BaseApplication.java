package com.britevan.base.activty;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.fans.fragment.FansFragment;
import com.britevan.main.MainTabConfig;
import com.britevan.main.fragment.BlindBoxFragment;
import com.britevan.main.fragment.MeetAudienceManyFragment;
import com.britevan.main.fragment.OnlineUserFragment;
import com.britevan.ranking.fragment.RankFragment;
import com.britevan.trend.fragment.TrendFragment;
import com.britevan.util.utils.ApplicationUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import app.common.core.im.IMManager;

/**
 * The app's Application: sets up what the start needs (the router, the main screen's tab pages,
 * the IM connection of a signed-in user) and keeps the stack of running activities, oldest first.
 */
public class BaseApplication extends ApplicationUtil {

    private final ArrayList<Activity> activityStack = new ArrayList<>();
    private static final AtomicLong uniqueTag = new AtomicLong();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks(activityStack));
        ARouter.init(this);
        // The main screen's pages in tab order: home, speed match, trends, fans, ranking, online users.
        MainTabConfig.firstClasses = new Class[]{BlindBoxFragment.class, MeetAudienceManyFragment.class,
                TrendFragment.class, FansFragment.class, RankFragment.class, OnlineUserFragment.class};
        IMManager.init(this);
    }

    /**
     * The running activities, oldest first; empty before the app has started.
     */
    public static ArrayList getActivityStack() {
        ApplicationUtil app = getInstance();
        return app instanceof BaseApplication ? ((BaseApplication) app).activityStack : new ArrayList<Activity>();
    }

    /**
     * Finishes every running activity except the given one, so that one can start the app over.
     */
    public static void resetApp(Activity keep) {
        for (Object activity : new ArrayList<Object>(getActivityStack())) {
            if (activity != keep && !((Activity) activity).isFinishing()) {
                ((Activity) activity).finish();
            }
        }
    }

    /**
     * A tag no earlier call returned, for keys that must be unique per screen instance.
     */
    public static String getUniqueTag() {
        return String.valueOf(uniqueTag.incrementAndGet());
    }

    private static class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {
        private final ArrayList<Activity> activityStack;

        ActivityStackCallbacks(ArrayList<Activity> activityStack) {
            this.activityStack = activityStack;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
