package unnamed;

import kotlin.Lazy;

/**
 * A result whose value is computed lazily.
 */
public abstract class LazyResultBase {
    public abstract Lazy getLazy();
}
