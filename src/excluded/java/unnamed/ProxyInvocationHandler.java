/*
 * Forwards proxy method calls to ProxyDispatcher.invoke and reports default methods through
 * Method.isDefault, which is true only for non-abstract instance methods declared in an interface.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler extends ExtrasKey {
    @Override
    public final Object invokeProxy(Class proxyClass, Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Object result = ProxyDispatcher.invoke(proxyClass, proxy, method, args);
        return result;
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        boolean isDefault = method.isDefault();
        return isDefault;
    }

    /**
     * marker is passed to ExtrasKey unchanged.
     */
    public ProxyInvocationHandler(byte marker) {
        super(marker);
    }
}
