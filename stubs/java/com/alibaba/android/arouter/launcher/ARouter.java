// Stand-in for ARouter (arouter-api is AAR-only): finds the class whose @Route names a path, starts it, and runs the $$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ARouter {
    public static final String TAG = "ARouter::";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();

    private Context context;
    private Map<String, String> routes;
    private final Map<Class<?>, Object> providers = new HashMap<>();

    /**
     * The instance here works before init has run, while ARouter's getInstance throws an
     * InitException until init has been called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        INSTANCE.context = application;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Runs the generated injector of the target's class and of each app superclass above it. */
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            try {
                Class<?> syringe = Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader());
                ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
            } catch (ClassNotFoundException e) {
                // no @Autowired fields in this class
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Autowired injector of " + c.getName() + " failed", e);
            }
        }
    }

    /** The route class that implements the service, created and initialised once; null when the app routes none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        if (providers.containsKey(service)) {
            return (T) providers.get(service);
        }
        Object provider = null;
        for (String className : routes().values()) {
            Class<?> cls = load(className);
            if (cls != null && service.isAssignableFrom(cls) && IProvider.class.isAssignableFrom(cls)) {
                try {
                    provider = cls.getDeclaredConstructor().newInstance();
                    ((IProvider) provider).init(context);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Cannot create provider " + className, e);
                }
                break;
            }
        }
        providers.put(service, provider);
        return (T) provider;
    }

    /**
     * No interceptors run and onInterrupt is never called here, unlike ARouter, which passes
     * activity routes through the app's interceptors unless the green channel is set.
     */
    public Object navigation(Context from, Postcard postcard, int requestCode, NavigationCallback callback) {
        String className = routes().get(postcard.getPath());
        Class<?> target = className == null ? null : load(className);
        if (target == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "], in group [" + group(postcard.getPath()) + "]");
            // A lost route here only logs and calls onLost; when no callback is given, ARouter
            // also hands the route to the app's DegradeService.
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        if (IProvider.class.isAssignableFrom(target)) {
            Object provider = navigation(target);
            if (callback != null) {
                callback.onArrival(postcard);
            }
            return provider;
        }
        // Fragment routes are not built here; ARouter creates the fragment, gives it the extras as
        // arguments and returns it.
        if (!Activity.class.isAssignableFrom(target)) {
            Log.e(TAG, "Route [" + postcard.getPath() + "] names " + className + ", which is no activity or provider");
            return null;
        }
        Context start = from != null ? from : context;
        if (start == null) {
            Log.e(TAG, "ARouter::Init::Invoke init(context) first!");
            return null;
        }
        Intent intent = new Intent(start, target);
        intent.putExtras(postcard.getExtras());
        if (postcard.getFlags() != 0) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(start instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable go = () -> {
            if (requestCode >= 0 && start instanceof Activity) {
                ((Activity) start).startActivityForResult(intent, requestCode);
            } else {
                start.startActivity(intent);
            }
            if (callback != null) {
                callback.onArrival(postcard);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            go.run();
        } else {
            new Handler(Looper.getMainLooper()).post(go);
        }
        return null;
    }

    private static String group(String path) {
        if (path == null || !path.startsWith("/")) {
            return "";
        }
        int end = path.indexOf('/', 1);
        return end < 0 ? "" : path.substring(1, end);
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, false, ARouter.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            Log.e(TAG, "Route class " + className + " cannot be loaded", e);
            return null;
        }
    }

    /**
     * The route table, built once: the app's compiled classes (the code location this router was
     * loaded from) are read, and each @Route path maps to the class that carries it.
     */
    private synchronized Map<String, String> routes() {
        if (routes != null) {
            return routes;
        }
        routes = new HashMap<>();
        URL self = ARouter.class.getResource("ARouter.class");
        String selfPath = ARouter.class.getName().replace('.', '/') + ".class";
        try {
            if (self != null && "file".equals(self.getProtocol())) {
                String file = URLDecoder.decode(self.getPath(), "UTF-8");
                Path root = new File(file.substring(0, file.length() - selfPath.length())).toPath();
                List<Path> classes;
                try (Stream<Path> walk = Files.walk(root)) {
                    classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
                }
                for (Path p : classes) {
                    addRoute(root.relativize(p).toString().replace(File.separatorChar, '/'), Files.readAllBytes(p));
                }
            } else if (self != null && "jar".equals(self.getProtocol())) {
                String file = URLDecoder.decode(self.getPath(), "UTF-8");
                try (JarFile jar = new JarFile(new File(new URL(file.substring(0, file.indexOf("!/"))).getPath()))) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (entry.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                addRoute(entry.getName(), in.readAllBytes());
                            }
                        }
                    }
                }
            } else {
                Log.e(TAG, "Cannot read the app's classes at " + self + "; no routes");
            }
        } catch (IOException e) {
            Log.e(TAG, "Reading the app's classes for routes failed", e);
        }
        Log.i(TAG, "Load " + routes.size() + " routes");
        return routes;
    }

    private void addRoute(String classFile, byte[] bytes) throws IOException {
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE)) {
            return;
        }
        String path = routePath(bytes);
        if (path != null) {
            routes.put(path, classFile.substring(0, classFile.length() - 6).replace('/', '.'));
        }
    }

    /** The path element of the class's @Route (class retention, so it is read from the class file). */
    private static String routePath(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        in.skipBytes(8);
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            if (tag == 1) {
                utf8[i] = in.readUTF();
            } else if (tag == 5 || tag == 6) {
                in.skipBytes(8);
                i++;
            } else if (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) {
                in.skipBytes(2);
            } else if (tag == 15) {
                in.skipBytes(3);
            } else {
                in.skipBytes(4);
            }
        }
        in.skipBytes(6);
        in.skipBytes(2 * in.readUnsignedShort());
        for (int members = 0; members < 2; members++) {
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                in.skipBytes(6);
                for (int a = in.readUnsignedShort(); a > 0; a--) {
                    in.skipBytes(2);
                    in.skipBytes(in.readInt());
                }
            }
        }
        for (int a = in.readUnsignedShort(); a > 0; a--) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                String type = utf8[in.readUnsignedShort()];
                for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                    String element = utf8[in.readUnsignedShort()];
                    if (ROUTE.equals(type) && "path".equals(element)) {
                        in.skipBytes(1);
                        return utf8[in.readUnsignedShort()];
                    }
                    skipElementValue(in);
                }
            }
        }
        return null;
    }

    private static void skipElementValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        if (tag == 'e') {
            in.skipBytes(4);
        } else if (tag == '@') {
            in.skipBytes(2);
            for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                in.skipBytes(2);
                skipElementValue(in);
            }
        } else if (tag == '[') {
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                skipElementValue(in);
            }
        } else {
            in.skipBytes(2);
        }
    }
}
