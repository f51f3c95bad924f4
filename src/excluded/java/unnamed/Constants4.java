/*
 * Serializable abstract base whose shared value is built lazily in PUBLICATION mode, so concurrent
 * first reads may each run the factory but all of them see one result.
 */
package unnamed;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public abstract class Constants4 {
    public static final Constants4Companion Companion = new Constants4Companion();
    public static final Lazy lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ConstantsFactory((byte) 15));
}
