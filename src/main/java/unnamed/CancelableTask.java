/*
 * Adapts an owner's session to the task interface: cancel() only sets the session's cancelled
 * flag, and perform() releases the session and returns null.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class CancelableTask extends AbstractTask {
    public final OwnerHandle owner;

    public CancelableTask(OwnerHandle container) {
        this.owner = container;
    }

    @Override // unnamed.AbstractTask
    public final void cancel() {
        this.owner.session.cancelled = true;
    }

    @Override // unnamed.AbstractTask
    public final Object perform() throws InterruptedIOException, TaskException {
        this.owner.session.release();
        return null;
    }
}
