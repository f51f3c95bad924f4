/*
 * Provides one shared instance, created when the class loads, of an otherwise empty SingletonBase
 * subclass.
 */
package unnamed;

public final class EmptyPlaceholder extends SingletonBase {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
