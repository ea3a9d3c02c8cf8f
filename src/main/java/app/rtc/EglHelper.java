/*
 * Builds an offscreen OpenGL ES 2 rendering setup with EGL. initPbuffer gets and initializes the
 * default display, picks one 8-bit RGBA config, creates a context and a width by height pbuffer
 * surface on it, and makes both current on the calling thread. A failed display lookup,
 * initialization, config choice, surface creation or make-current throws a RuntimeException
 * carrying the EGL error string. The public fields keep the resulting handles for later GL or EGL
 * calls.
 */
package app.rtc;

import android.opengl.EGL14;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglHelper {
    public EGL10 egl;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;

    /**
     * Fields start at the EGL no-handle values, so eglContext is EGL_NO_CONTEXT when the first
     * initPbuffer passes it as the share context.
     */
    public EglHelper() {
        eglContext = EGL11.EGL_NO_CONTEXT;
        eglDisplay = EGL11.EGL_NO_DISPLAY;
        eglSurface = EGL11.EGL_NO_SURFACE;
    }

    /**
     * Must run on the thread that will issue GL calls, because eglMakeCurrent binds the context to
     * the calling thread.
     */
    public void initPbuffer(int width, int height) {
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL11.EGL_DEFAULT_DISPLAY);

        if (eglDisplay == EGL11.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        int[] version = new int[2];
        if (!egl.eglInitialize(eglDisplay, version)) {
            throw new RuntimeException("eglInitialize failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        int[] configAttribs = new int[]{EGL11.EGL_RENDERABLE_TYPE, 4, EGL11.EGL_SURFACE_TYPE, 1, EGL11.EGL_RED_SIZE, 8, EGL11.EGL_GREEN_SIZE, 8, EGL11.EGL_BLUE_SIZE, 8, EGL11.EGL_ALPHA_SIZE, 8, EGL11.EGL_NONE};
        int[] numConfigs = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        if (!egl.eglChooseConfig(eglDisplay, configAttribs, configs, 1, numConfigs)) {
            throw new RuntimeException("eglChooseConfig failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        eglContext = egl.eglCreateContext(eglDisplay, configs[0], eglContext, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL11.EGL_NONE});
        int[] surfaceAttribs = new int[]{EGL11.EGL_WIDTH, width, EGL11.EGL_HEIGHT, height, EGL11.EGL_NONE};
        eglSurface = egl.eglCreatePbufferSurface(eglDisplay, configs[0], surfaceAttribs);
        if (eglSurface == null || eglSurface == EGL11.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreatePbufferSurface failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed : " + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }
}
