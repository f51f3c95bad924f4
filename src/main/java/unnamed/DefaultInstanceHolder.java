/*
 * Exposes a single shared instance of this stateless class through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder {

    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

}
