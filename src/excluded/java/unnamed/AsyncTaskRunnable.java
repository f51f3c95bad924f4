/*
 * Runs the ModelTask in task on the value held in input and passes its output, wrapped in a
 * TaskResult, to deliverResult. Any Exception from setting the input, reading the output or
 * building the result goes to deliverError instead.
 */
package unnamed;

public final class AsyncTaskRunnable extends TaskRunnable {
    public ModelTask task;
    public TaskInput input;

    public AsyncTaskRunnable(TaskExecutor executor, TaskCallback callback) {
        super(executor, callback);
    }

    @Override
    public final void run() {
        ModelTask taskImpl = this.task;
        try {
            TaskInput input;
            TaskResult result;
            input = this.input;
            taskImpl.setInput(input == null ? null : input);
            result = new TaskResult(taskImpl.getOutput());
            deliverResult(result);
        }
        catch(Exception e) {
            deliverError(e);
        }
    }
}
