/*
 * Shared singleton ChromeUtils, built by passing 0 to the superclass.
 */
package unnamed;

public final class DefaultInstance extends ChromeUtils {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public DefaultInstance() {
        super(0);
    }
}
