/*
 * Declares a single accessor that supplies an Android Context to callers.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider3 {
    Context getCtx();
}
