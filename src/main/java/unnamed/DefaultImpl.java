/*
 * Provides one shared DefaultContract instance through INSTANCE.
 */
package unnamed;

public final class DefaultImpl implements DefaultContract {
    public static final DefaultImpl INSTANCE;

    static {
        INSTANCE = new DefaultImpl();
    }
}
