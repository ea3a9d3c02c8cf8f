package com.britevan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.common.core.http.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;
import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app as a user would, with Robolectric as the Android host.
 * Starts the backend stand-in on a free loopback port, points the base-URL setting at it, lets
 * Robolectric boot the manifest's Application, launches the launcher activity (or the class or
 * route path given as -Dlaunch, with -Dextras=k=v,k2=v2), delivers the HTTP replies on the main
 * looper, prints the window's view tree and writes target/start.png.
 * Not a test: its name matches none of surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(new File(System.getProperty("backend.data", "stubs/server/data")), 0);
        System.setProperty(UserSession.BASE_URL_PROPERTY, backend.baseUrl());
        String session = System.getProperty("session", "");
        if (session.contains(":")) {
            // The sign-in screen is not in this repository: -Dsession=<uid>:<token> starts signed in.
            UserSession.setSession(Long.parseLong(session.substring(0, session.indexOf(':'))), session.substring(session.indexOf(':') + 1));
        }
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        // View animations run on the drawing clock, as on a device, not stepped through at once.
        ShadowView.setUseRealViewAnimations(true);
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = launchIntent(app, System.getProperty("launch", ""));
        if (intent == null) {
            System.out.println("START: no activity matches " + System.getProperty("launch"));
            return;
        }
        putExtras(intent, System.getProperty("extras", ""));
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("START: " + cls.getName() + " " + intent.getExtras());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        for (String label : System.getProperty("tap", "").split(",")) {
            if (!label.isEmpty()) {
                android.app.Dialog top = ShadowDialog.getLatestDialog();
                View found = top != null && top.isShowing() ? find(top.getWindow().getDecorView(), label) : null;
                tap(found != null ? found : find(activity.getWindow().getDecorView(), label), label);
                settle();
            }
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("START: dialog on top");
            print(dialog.getWindow().getDecorView(), "");
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: picture " + png.getAbsolutePath());
        backend.stop();
    }

    /** The manifest's launcher, an activity class name, or a route path handed to the router. */
    private static Intent launchIntent(Application app, String what) {
        if (what.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            return found.isEmpty() ? null : main.setClassName(app, found.get(0).activityInfo.name);
        }
        if (what.startsWith("/")) {
            ARouter.getInstance().build(what).navigation(app);
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(app).getNextStartedActivity();
        }
        return new Intent().setClassName(app, what);
    }

    /** Extras as k=v pairs split by commas; k:long=v, k:int=v and k:bool=v give typed values, as the Autowired injectors read them. */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            int colon = key.indexOf(':');
            String type = colon < 0 ? "" : key.substring(colon + 1);
            key = colon < 0 ? key : key.substring(0, colon);
            if (type.equals("long")) {
                intent.putExtra(key, Long.parseLong(value));
            } else if (type.equals("int")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (type.equals("bool")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    /** Lets the main looper run the posted work and the HTTP replies for a few seconds. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view found for label (in the dialog on top, else in the window), as a finger would: the nearest clickable view up. */
    private static void tap(View view, String label) {
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        System.out.println("START: tap " + label + (view == null ? ": no such view" : ""));
        if (view != null) {
            view.performClick();
        }
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view.getId() != View.NO_ID) {
            try {
                if (label.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException e) {
                // an id with no resource name
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String vis = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        System.out.println(indent + view.getClass().getName() + id + text + vis);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
