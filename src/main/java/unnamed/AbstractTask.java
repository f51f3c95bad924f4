package unnamed;

import java.io.InterruptedIOException;

/** A task that can be performed once and cancelled. */
public abstract class AbstractTask {
    public abstract void cancel();

    public abstract Object perform() throws InterruptedIOException, TaskException;
}
