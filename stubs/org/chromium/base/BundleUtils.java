// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

public final class BundleUtils {
    /** Creates an instance of the named class with its no-argument constructor. */
    public static Object e(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
