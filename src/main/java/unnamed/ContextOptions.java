package unnamed;

import android.content.Context;

/**
 * Options that ContextApplier fills: the context to use, and whether one was applied.
 */
public class ContextOptions {
    public Context context;
    public Boolean applied;
}
