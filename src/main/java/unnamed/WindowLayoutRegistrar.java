/*
 * Registers window layout listeners on an object found only at runtime, by reflection. A dynamic
 * proxy stands in for java.util.function.Consumer, loaded through the given class loader, and the
 * listener can later be removed with the same proxy.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WindowLayoutRegistrar {
    public ClassLoader classLoader;

    public WindowLayoutRegistrar(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /**
     * Calls addWindowLayoutInfoListener(Activity, Consumer) on obj and returns a registration
     * holding obj, the remove method and the proxy, so removal passes back the same proxy
     * instance.
     */
    public ListenerRegistration addWindowLayoutListener(Object obj, kotlin.reflect.KClass kClassRef2, Activity activity, LayoutInfoCallback function1) {
        try {
            ConsumerProxyHandler handler = new ConsumerProxyHandler((byte) 0);
            handler.classRef = kClassRef2;
            handler.callback = function1;
            Logger6.log();
            ClassLoader classLoader = this.classLoader;
            // The Consumer interface comes from the stored class loader, so the proxy type matches
            // the one the target's methods expect.
            Object newProxyInstance = Proxy.newProxyInstance(classLoader, new Class[]{classLoader.loadClass("java.util.function.Consumer")}, handler);
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, classLoader.loadClass("java.util.function.Consumer")).invoke(obj, activity, newProxyInstance);
            Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer"));
            ListenerRegistration registration = new ListenerRegistration();
            registration.removeMethod = method;
            registration.target = obj;
            registration.consumer = newProxyInstance;
            Logger6.log();
            return registration;
        } catch (Throwable th) {
            // Any reflection failure, including the invocation's wrapped exception, is thrown on
            // unchanged and undeclared.
            throw rethrow(th);
        }
    }

    public WindowLayoutRegistrar() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause.
        throw (T) thrown;
    }
}
