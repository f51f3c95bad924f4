/*
 * Holds an Executor and a Runnable as two mutable fields, with no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public Executor executor;
    public Runnable task;
}
