package com.britevan.base.activty;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.util.utils.ApplicationUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's Application: sets up what the start needs (the router) and keeps the stack of
 * running activities, oldest first.
 */
public class BaseApplication extends ApplicationUtil {

    private static final ArrayList<Activity> activityStack = new ArrayList<>();
    private static final AtomicLong uniqueTag = new AtomicLong();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        ARouter.init(this);
    }

    public static ArrayList getActivityStack() {
        return activityStack;
    }

    /**
     * Finishes every running activity except the given one, so that one can start the app over.
     */
    public static void resetApp(Activity keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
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
