/*
 * A disposable task that exposes its state and can be run.
 */
package unnamed;

public interface SchedulableTask extends Disposable3 {
    TaskState getState();

    void run();
}
