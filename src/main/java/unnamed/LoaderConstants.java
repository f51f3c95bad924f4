package unnamed;

/**
 * VALUE is always 0, and the class holds no other state.
 */
public abstract class LoaderConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        // The class loader is fetched but not used.
        LoaderConstants.class.getClassLoader();
    }
}
