package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A public method that a socket class may or may not have, found by name and parameter types and
 * called by reflection.
 */
public final class ReflectiveMethod {
    public final String methodName;
    public final Class<?>[] parameterTypes;

    public ReflectiveMethod(String methodName, Class<?>... parameterTypes) {
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /** The public method on the class, or null when it has none. */
    public Method resolveMethod(Class<?> type) {
        try {
            return type.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls the method when the target has it; returns null when it hasn't or the call throws. */
    public Object invokeMethodQuietly(Object[] args, Object target) {
        Method method = resolveMethod(target.getClass());
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    /** Calls the method, which the target must have; a failure is rethrown unchecked. */
    public Object invokeMethodChecked(Object[] args, Object target) {
        Method method = resolveMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + methodName + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new AssertionError("Unexpectedly could not call: " + method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new AssertionError("Unexpected exception", cause);
        }
    }
}
