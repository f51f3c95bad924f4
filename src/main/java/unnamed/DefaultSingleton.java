/*
 * Provides a single shared mode option instance that is marked as a singleton type.
 */
package unnamed;

public final class DefaultSingleton extends ModeOption implements SingletonType {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
