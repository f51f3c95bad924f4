/*
 * Forwards calls on a proxy; classRef and callback must be set before the first accept, since
 * accept reads both unchecked.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.reflect.KClass;

/**
 * Backs a reflective java.util.function.Consumer proxy: accept hands its argument, checked
 * against classRef, to callback. equals, hashCode and toString answer for the proxy itself.
 */
public final class ConsumerProxyHandler implements InvocationHandler {
    public final byte kind;
    public KClass classRef;
    public LayoutInfoCallback callback;

    public ConsumerProxyHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("accept") && args != null && args.length == 1) {
            // The cast throws ClassCastException when the argument is not an instance of
            // classRef's Java class, so the callback never sees it.
            callback.onLayoutInfo(kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef).cast(args[0]));
            return null;
        }
        if (name.equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        // A proxy passes null args for parameterless methods, so these checks match only
        // hashCode() and toString().
        if (name.equals("hashCode") && args == null) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && args == null) {
            return "ConsumerProxy(" + callback + ")";
        }
        throw new UnsupportedOperationException("Unexpected method call " + method);
    }
}
