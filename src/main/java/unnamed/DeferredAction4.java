/*
 * Stores a callback together with a pending set, created empty, and a pending-token count starting
 * at zero.
 */
package unnamed;

import java.util.HashSet;

public final class DeferredAction4 {
    public final HashSet pendingSet;
    public int pendingTokens;
    public final Runnable callback;

    public DeferredAction4(Runnable runnable) {
        this.callback = runnable;
        this.pendingSet = new HashSet();
    }
}
