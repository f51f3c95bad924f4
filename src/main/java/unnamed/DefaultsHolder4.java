/*
 * Exposes DEFAULT_FLAGS, fixed at zero by the static initializer, to ValueDefaults
 * implementations.
 */
package unnamed;

public abstract class DefaultsHolder4 implements ValueDefaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new kotlin.collections.ArrayDeque();
    }
}
