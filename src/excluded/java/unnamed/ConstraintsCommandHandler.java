/*
 * Holds a log tag, a CommandProcessor, a TaskTracker and a retry count.
 */
package unnamed;

public final class ConstraintsCommandHandler {
    public static final String TAG = WorkLogger.createTag("ConstraintsCmdHandler");

    public CommandProcessor processor;
    public TaskTracker tracker;

    public int retries;
}
