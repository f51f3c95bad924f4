/*
 * Static access point for a shared router registry, plus a per-instance context and route list,
 * with a main-thread check.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;

public final class MediaRouterHolder {

    public static RouterRegistry globalRouter;

    public Context context;
    public ArrayList routes;

    public static void ensureMainThread() {
        // Compares the calling thread's looper with the main looper and reports through
        // Logger3.error when they differ.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger3.error(
                    "The media router service must only be accessed on the application's main thread.");
        }
    }

    public static RouterRegistry getGlobalRouter() {
        RouterRegistry router = globalRouter;
        // Until globalRouter is assigned, this reports an error and returns null, so callers must
        // handle null.
        if (router == null) {
            Logger3.error("getGlobalRouter cannot be called when sGlobal is null");
            return null;
        }
        return router;
    }
}
