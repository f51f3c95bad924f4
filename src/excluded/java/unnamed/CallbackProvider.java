/*
 * Exposes a Kotlin one-argument callback together with its CallbackAdapter state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CallbackProvider {
    Function1 getCallback();

    CallbackAdapter getState();
}
