package unnamed;

import android.content.Context;

/**
 * Holds a {@link Context}.
 */
public final class ContextHolder3 {
    /**
     * Stays null until a caller sets it.
     */
    public Context context;

    public ContextHolder3() {
    }
}
