/*
 * Holds a single mutable Kotlin Lazy reference in a public field, with no logic of its own.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyHolder2 {
    public Lazy look;
}
