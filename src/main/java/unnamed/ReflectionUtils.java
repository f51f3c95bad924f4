package unnamed;

/** Reflection helpers of the ads code. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** A new instance of the named class, built with its no-argument constructor. */
    public static Object newInstance(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
