/*
 * Mutable holder for a ComponentRef and a Kotlin Lazy; both are null until assigned.
 */
package unnamed;

import kotlin.Lazy;

public final class ComponentHolder14 {
    public ComponentRef component;
    public Lazy lazyValue;
}
