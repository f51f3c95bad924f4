/*
 * Mutable holder for one Kotlin Lazy value, null until assigned.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyHolder4 {
    public Lazy lazyValue;
}
