package unnamed;

/**
 * A class that is initialized once, when INSTANCE is first touched.
 */
public final class ClassRef {
    public static final ClassRef INSTANCE = new ClassRef();
    /** The shared instance under the name that the suspend lambdas check before rendering. */
    public static final ClassRef factory = INSTANCE;
}
