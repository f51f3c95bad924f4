/*
 * Holds a single Kotlin Lazy reference in a mutable public field.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyHolder5 {
    public Lazy lazyValue;
}
