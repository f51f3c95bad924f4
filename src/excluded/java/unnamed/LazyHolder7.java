/*
 * Holds one shared lazy value requested with PUBLICATION thread-safety mode.
 */
package unnamed;

import kotlin.Lazy;

public abstract class LazyHolder7 {
   public static final Lazy lazyValue = LazyFactory7.lazyWith(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultInitializers((byte) 4));
}
