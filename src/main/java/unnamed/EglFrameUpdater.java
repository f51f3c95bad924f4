/*
 * Keeps an external SurfaceTexture's image current. Each frame-available callback posts this
 * object to handler, and run() then latches the newest frame with updateTexImage on the handler's
 * thread. release() cancels any pending run, frees the texture and the EGL display, context and
 * surface, and clears the fields so a later run() does nothing.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;

public final class EglFrameUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    /**
     * EGL config request for an OpenGL ES 2 window surface with 8-bit red, green, blue and alpha,
     * no depth buffer and no config caveat, ended by EGL_NONE as eglChooseConfig requires.
     */
    public static final int[] CONFIG_ATTRIBUTES = {
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_NONE
    };

    /**
     * Lists the same attributes as CONFIG_ATTRIBUTES.
     */
    public static final int[] CONFIG_ATTRIBUTES_ALT = {
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_NONE
    };

    public Handler handler;
    public int[] textures;
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;
    public final byte kind;

    public EglFrameUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        handler.post(this);
    }

    @Override
    public void run() {
        if (surfaceTexture != null) {
            try {
                // A RuntimeException from updateTexImage is swallowed, so a failed latch stays off
                // the handler's thread and the next frame gets a fresh attempt.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException ignored) {
            }
        }
    }

    public void release() {
        handler.removeCallbacks(this);
        try {
            if (surfaceTexture != null) {
                surfaceTexture.release();
                GLES20.glDeleteTextures(1, textures, 0);
            }
        } finally {
            // The finally block tears down EGL even when releasing the texture throws. The display
            // is unbound from any context before the surface and context are destroyed.
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            if (surface != null && !surface.equals(EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(display, surface);
            }
            if (context != null) {
                EGL14.eglDestroyContext(display, context);
            }
            if (PlatformInfo.SDK_INT >= 19) {
                EGL14.eglReleaseThread();
            }
            if (display != null && !display.equals(EGL14.EGL_NO_DISPLAY)) {
                EGL14.eglTerminate(display);
            }
            display = null;
            context = null;
            surface = null;
            surfaceTexture = null;
        }
    }
}
