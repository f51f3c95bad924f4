/*
 * Contract for anything that accepts a no-argument callback to register.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CallbackRegistrar {
   void register(Function0 callback);
}
