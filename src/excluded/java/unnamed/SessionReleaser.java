/*
 * Swaps a session's pending handle for a fresh subscription when a session source is present.
 * release subscribes first and stores the new handle as activeHandle, then closes and clears
 * pendingHandle, so the new subscription exists before the old handle closes. With no source it
 * changes nothing.
 */
package unnamed;

import java.io.Closeable;

public final class SessionReleaser {

    public SessionConfig config;
    public SessionOptions options;
    public IslandState primaryState;
    public IslandState sourceState;
    public SessionContext context;
    public SessionScope scope;
    public SessionTracker tracker;
    public IslandState secondaryState;
    public CloseableHandle pendingHandle;
    public CloseableHandle activeHandle;
    public SessionCallback callback;

    public final void release() {
        try {
            Object source = this.sourceState.value;
            if (source != null) {
                SessionSource sessionSource = (SessionSource) source;
                CloseOnDetachAction action = new CloseOnDetachAction((byte) 0);
                action.releaser = this;
                Logger6.log();
                this.activeHandle = sessionSource.subscribe(
                        false,
                        false,
                        action
                );
                Closeable pending = this.pendingHandle;
                if (pending != null) {
                    pending.close();
                }

                this.pendingHandle = null;
            }

        } catch (Throwable error) {

            // Any throwable, checked ones included, leaves release unchanged. rethrow never
            // returns, and the throw here only satisfies the compiler.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
