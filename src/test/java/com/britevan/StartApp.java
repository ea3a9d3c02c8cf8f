package com.britevan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.common.core.http.UserSession;
import app.common.core.im.IMManager;
import app.common.core.storage.ConfigCache;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.OSSClient;
import backend.BackendStandIn;
import backend.ImServerStandIn;
import device.MicrophoneStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app as a user would, with Robolectric as the Android host.
 * Starts the backend stand-in on a free loopback port and points the base-URL setting at it (unless
 * one is given), lets Robolectric boot the manifest's Application, stores -Dconfig and -Dsession as
 * sign-in would (connecting IM to the IM server stand-in), launches the launcher activity (or the
 * class or route path given as -Dlaunch, with -Dextras), runs the -Dtap steps on the main looper's
 * clock, answers permission, camera and microphone requests, prints the windows' view trees and writes target/start.png.
 * Not a test: its name matches none of surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = MicrophoneStandIn.class)
public class StartApp {

    private static String lastToast;
    private static android.app.Dialog lastDialog;

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(new File(System.getProperty("backend.data", "stubs/server/data")), 0);
        if (System.getProperty(UserSession.BASE_URL_PROPERTY, "").isEmpty()) {
            System.setProperty(UserSession.BASE_URL_PROPERTY, backend.baseUrl());
        }
        if (System.getProperty(OSSClient.DIR_PROPERTY, "").isEmpty()) {
            // The cloud storage stand-in's store; the start data's upload token names it as file:target/oss/.
            System.setProperty(OSSClient.DIR_PROPERTY, "target/oss");
        }
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        // View animations run on the drawing clock, as on a device, not stepped through at once.
        ShadowView.setUseRealViewAnimations(true);
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        Application app = RuntimeEnvironment.getApplication();
        String config = System.getProperty("config", "");
        if (!config.isEmpty()) {
            // Sign-in and the server's configuration store these values; -Dconfig=FILE.json stands in for both.
            for (Map.Entry<String, Object> entry : JSON.parseObject(new String(Files.readAllBytes(new File(config).toPath()), "UTF-8")).entrySet()) {
                ConfigCache.getInstance().put(entry.getKey(), entry.getValue());
            }
        }
        String session = System.getProperty("session", "");
        ImServerStandIn im = null;
        if (session.contains(":")) {
            // The sign-in screen is not in this repository: -Dsession=<uid>:<token> signs in, then connects IM as sign-in does.
            UserSession.setSession(Long.parseLong(session.substring(0, session.indexOf(':'))), session.substring(session.indexOf(':') + 1));
            if (System.getProperty(IMManager.HOST_PROPERTY, "").isEmpty()) {
                im = ImServerStandIn.start(0);
                System.setProperty(IMManager.HOST_PROPERTY, im.host());
                System.setProperty(IMManager.PORT_PROPERTY, String.valueOf(im.port()));
            }
            IMManager.init(app);
        }
        Intent intent = launchIntent(app, System.getProperty("launch", ""));
        if (intent == null) {
            System.out.println("START: no activity matches " + System.getProperty("launch"));
            return;
        }
        putExtras(intent, System.getProperty("extras", ""));
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("START: " + cls.getName() + " " + intent.getExtras());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(activity);
        for (String step : System.getProperty("tap", "").split(",")) {
            if (step.startsWith("^")) {
                // Holds the view pressed while the clock and real time (which recorders measure) run on.
                View held = topmost(step.substring(1));
                System.out.println("START: hold " + step.substring(1) + (held == null ? ": no such view" : ""));
                touch(held, MotionEvent.ACTION_DOWN);
                settle(activity);
                touch(held, MotionEvent.ACTION_UP);
                settle(activity);
            } else if (!step.isEmpty()) {
                step(step);
                settle(activity);
            }
        }
        if (activity.isFinishing()) {
            System.out.println("START: " + cls.getSimpleName() + " finishes");
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        for (View window : windows()) {
            if (window != root) {
                System.out.println("START: window on top");
                print(window, "");
            }
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: picture " + png.getAbsolutePath());
        IMManager.clear();
        if (im != null) {
            im.stop();
        }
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

    /**
     * Extras as k=v pairs split by commas (outside JSON brackets); k:long=v, k:int=v and k:bool=v give
     * typed values, as the Autowired injectors read them, and k:a.b.Class={json} an object of that
     * Parcelable or Serializable class.
     */
    private static void putExtras(Intent intent, String extras) throws ClassNotFoundException {
        List<String> pairs = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= extras.length(); i++) {
            char c = i < extras.length() ? extras.charAt(i) : ',';
            depth += c == '{' || c == '[' ? 1 : c == '}' || c == ']' ? -1 : 0;
            if (c == ',' && depth == 0) {
                pairs.add(extras.substring(start, i));
                start = i + 1;
            }
        }
        for (String pair : pairs) {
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
            } else if (type.contains(".")) {
                Object object = JSON.parseObject(value, Class.forName(type));
                if (object instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable) object);
                } else {
                    intent.putExtra(key, (Serializable) object);
                }
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    /**
     * Lets the main looper run the posted work and the HTTP replies for three seconds of its clock
     * (past the 500 ms double-tap guard and the timed steps), prints a dialog that opened and closed
     * again meanwhile, then reports what the app asked of the system and answers it, until nothing
     * new is asked.
     */
    private static void settle(Activity activity) throws InterruptedException {
        boolean asked = true;
        while (asked) {
            List<android.app.Dialog> opened = new ArrayList<>();
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                if (ShadowDialog.getLatestDialog() != lastDialog) {
                    lastDialog = ShadowDialog.getLatestDialog();
                    opened.add(lastDialog);
                }
            }
            for (android.app.Dialog dialog : opened) {
                if (!dialog.isShowing()) {
                    System.out.println("START: dialog shown and closed again");
                    print(dialog.getWindow().getDecorView(), "  ");
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            asked = false;
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                asked |= answer(activity, started);
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("START: toast " + toast);
            }
            lastToast = toast;
        }
    }

    /**
     * Answers a permission request as -Dpermissions=grant|deny says and an image capture as the
     * camera would (-Dcamera=FILE, else cancelled); prints any other started activity. True if answered.
     */
    private static boolean answer(Activity activity, Intent intent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            String how = System.getProperty("permissions", "");
            System.out.println("START: permissions " + Arrays.toString(names) + (how.isEmpty() ? " not answered" : " " + how));
            if (how.isEmpty()) {
                return false;
            }
            int[] results = new int[names.length];
            Arrays.fill(results, how.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (how.equals("grant")) {
                shadowOf(activity.getApplication()).grantPermissions(names);
            }
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            return true;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            String picture = System.getProperty("camera", "");
            Object output = intent.getExtras() == null ? null : intent.getExtras().get(MediaStore.EXTRA_OUTPUT);
            int result = Activity.RESULT_CANCELED;
            if (!picture.isEmpty() && output != null) {
                try (OutputStream out = output instanceof Uri && !"file".equals(((Uri) output).getScheme())
                        ? activity.getContentResolver().openOutputStream((Uri) output)
                        : new FileOutputStream(output instanceof Uri ? ((Uri) output).getPath() : output.toString())) {
                    out.write(Files.readAllBytes(new File(picture).toPath()));
                    result = Activity.RESULT_OK;
                } catch (Exception e) {
                    System.out.println("START: camera cannot write " + output + ": " + e);
                }
            }
            System.out.println("START: camera " + output + (result == Activity.RESULT_OK ? " <- " + picture : " cancelled"));
            shadowOf(activity).receiveResult(intent, result, new Intent());
            return true;
        }
        System.out.println("START: started " + (intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName()) + " " + intent.getExtras());
        return false;
    }

    /** The showing windows (activity, dialogs, popups), topmost first. */
    private static List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view.isShown()) {
                windows.add(0, view);
            }
        }
        return windows;
    }

    /**
     * One step of -Dtap, on the topmost window that has the view: "id=text" types the text into a
     * field, "~label" long-presses ("^label", in the loop above, holds it pressed), "label" taps the
     * view with that text or id name as a finger would: the nearest clickable view up, or the row of a
     * list (dialog menus).
     */
    private static void step(String step) {
        int eq = step.indexOf('=');
        boolean longPress = step.startsWith("~");
        String label = eq > 0 ? step.substring(0, eq) : longPress ? step.substring(1) : step;
        View view = topmost(label);
        if (eq > 0 && view instanceof TextView) {
            System.out.println("START: type " + step);
            ((TextView) view).setText(step.substring(eq + 1));
            return;
        }
        while (view != null && !(longPress ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                System.out.println("START: tap " + label + " (row " + position + ")");
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        System.out.println("START: " + (longPress ? "long press " : "tap ") + label + (view == null ? ": no such view" : ""));
        if (view != null && longPress) {
            view.performLongClick();
        } else if (view != null) {
            view.performClick();
        }
    }

    /** The view with that text or id name on the topmost window that has one. */
    private static View topmost(String label) {
        View view = null;
        for (View window : windows()) {
            view = view != null ? view : find(window, label);
        }
        return view;
    }

    private static void touch(View view, int action) {
        if (view != null) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && label.contentEquals(view.getContentDescription())) {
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
