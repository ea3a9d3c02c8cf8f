package com.britevan.base.activty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.main.MainTabConfig;
import com.britevan.util.utils.ApplicationUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import app.common.core.im.IMManager;

/**
 * The app's Application: sets up what the start needs (the router, the main screen's tab pages,
 * the IM connection of a signed-in user) and keeps the stack of running activities, oldest first.
 */
public class BaseApplication extends ApplicationUtil {

    /**
     * The main screen's pages in tab order (home, speed match, trends, fans, ranking, then the
     * online users MainTabConfig names). The first must be a BaseFragment; each needs the public
     * (Context, ViewGroup) tab constructor.
     */
    static final String[] MAIN_TABS = {
            "com.britevan.main.fragment.BlindBoxFragment",
            "com.britevan.main.fragment.MeetAudienceManyFragment",
            "com.britevan.trend.fragment.TrendFragment",
            "com.britevan.fans.fragment.FansFragment",
            "com.britevan.ranking.fragment.RankFragment",
            "com.britevan.main.fragment.OnlineUserFragment",
    };

    private final ArrayList<Activity> activityStack = new ArrayList<>();
    private static final AtomicLong uniqueTag = new AtomicLong();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks(activityStack));
        ARouter.init(this);
        MainTabConfig.firstClasses = tabClasses(MAIN_TABS);
        IMManager.init(this);
    }

    /**
     * The classes of the given names that the main screen can build as tab pages: a page left out
     * of the build, or one without the tab constructor, is left out of the tabs.
     */
    static Class[] tabClasses(String[] names) {
        ArrayList<Class> classes = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> page = Class.forName(name);
                page.getConstructor(Context.class, ViewGroup.class);
                classes.add(page);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                Log.w("BaseApplication", "No tab page " + name + ": " + e);
            }
        }
        return classes.toArray(new Class[0]);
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
