/*
 * Holds a Context for ContextAware; the no-argument constructor leaves it null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 implements ContextAware {
    public Context context;

    public ContextHolder4() {
    }

    public ContextHolder4(Context context) {
        this.context = context;
    }
}
