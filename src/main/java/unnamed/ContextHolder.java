package unnamed;

import android.content.Context;

// Simple holder for an Android Context reference.
public final class ContextHolder {
    /**
     * Null until assigned. The field holds a strong reference.
     */
    public Context context;
}
