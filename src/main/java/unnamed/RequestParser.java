package unnamed;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Static helpers that the renaming put under one name: reflective lookups and calls that answer
 * null where the class, method or call is not available, map sizing and error logging.
 */
public final class RequestParser {
    private static final String TAG = "RequestParser";

    private RequestParser() {
    }

    /** The class of that name, or null when the program doesn't hold it. */
    public static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** The public method of cls with that name and parameter types, or null. */
    public static Method findMethod(Class cls, String name, Class... parameterTypes) {
        if (cls == null) {
            return null;
        }
        try {
            return cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    /** Calls method of cls on target (null for a static one); null when it is missing or fails. */
    public static Object invoke(Class cls, Object target, Method method, Object... args) {
        if (cls == null || method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            Log.w(TAG, "Call of " + cls.getName() + "." + method.getName() + " failed", e);
            return null;
        }
    }

    /** A hash map that holds size entries without growing. */
    public static HashMap createMap(int size) {
        return MapFactory.withExpectedSize(size);
    }

    public static void logError(Throwable error, String where) {
        Log.e(TAG, where, error);
    }
}
