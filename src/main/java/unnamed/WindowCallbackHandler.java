package unnamed;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands behind the proxy that ActivityStateTracker sets as an activity's window callback: every
 * call goes on to the window's own callback, which it wraps.
 */
public final class WindowCallbackHandler implements InvocationHandler {
    public Window.Callback wrapped;
    public Activity activity;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(this.wrapped, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
