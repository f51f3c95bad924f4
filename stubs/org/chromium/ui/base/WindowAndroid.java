// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import java.lang.ref.WeakReference;

/** The window that pages show in: it holds the activity and its focus state. */
public class WindowAndroid {
    private static int nextId;

    /** The window state shared by all windows, as the project's code keeps it. */
    public static Object A;
    /** The display observers, as the project's code keeps them. */
    public Object d;
    public final WeakReference<Context> f;
    /** The window's id. */
    public final int l;
    /** The view that has the window's focus listener. */
    public View p;
    public View.OnFocusChangeListener s;
    private boolean destroyed;

    public WindowAndroid(Context context) {
        this.f = new WeakReference<>(context);
        synchronized (WindowAndroid.class) {
            this.l = ++nextId;
        }
    }

    public void destroy() {
        destroyed = true;
    }

    /** The activity of the window, when the context is one. */
    public WeakReference<Activity> m() {
        Context context = f.get();
        return new WeakReference<>(context instanceof Activity ? (Activity) context : null);
    }

    public WeakReference<Activity> getActivity() {
        return m();
    }

    /** Whether the permission may be asked for: when the window has an activity to ask in. */
    public boolean canRequestPermission(String permission) {
        return !destroyed && m().get() != null;
    }

    /** Whether the app holds the permission. */
    public boolean hasPermission(String permission) {
        Context context = f.get();
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Tells the window's focus listener of a change of focus. */
    public void x(boolean hasFocus, boolean notify) {
        if (notify && s != null && !destroyed) {
            s.onFocusChange(p, hasFocus);
        }
    }
}
