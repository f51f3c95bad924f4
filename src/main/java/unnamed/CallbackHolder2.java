/*
 * Holds one mutable single-argument callback, which is null until set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder2 {
   public Function1 callback;
}
