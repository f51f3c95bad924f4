/*
 * Provides a shared DefaultConfig whose source is EmptySource.INSTANCE, built once in the static
 * initializer.
 */
package unnamed;

public final class DefaultConfig {
    public static final DefaultConfig INSTANCE;
    public EmptySource source;

    static {
        EmptySource empty = EmptySource.INSTANCE;
        DefaultConfig content = new DefaultConfig();
        content.source = empty;
        Logger6.log();
        INSTANCE = content;
    }
}
