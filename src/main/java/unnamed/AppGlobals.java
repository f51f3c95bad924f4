package unnamed;

import android.content.Context;

/**
 * The application's context, set by the Application when it starts.
 */
public final class AppGlobals {
    public static Context applicationContext;

    private AppGlobals() {
    }
}
