/*
 * Callback interface for a task's lifecycle, covering start, stop, cancel and result delivery.
 */
package unnamed;

public interface TaskCallback2 {
    void onResult(TaskResult result);

    void onStart();

    void onStop();

    void onCancel();
}
