package unnamed;

import android.os.AsyncTask;

/**
 * AsyncTask base that makes tasks run one at a time through a SerialTaskQueue. When a task
 * finishes, onPostExecute polls the next queued task and starts it on the queue's source executor.
 */
public abstract class SerialExecutorTask extends AsyncTask {
    public final TaskOwner owner;
    public SerialTaskQueue serialExecutor;

    public SerialExecutorTask(TaskOwner owner) {
        this.owner = owner;
    }

    /**
     * The argument is not used; without a queue attached, nothing further runs.
     */
    public void runNextTask(String in) {
        SerialTaskQueue serialExecutor = this.serialExecutor;
        if (serialExecutor != null) {
            // current is cleared first, so an empty queue leaves it null rather than pointing at
            // the finished task.
            serialExecutor.current = null;
            AsyncTask task = (SerialExecutorTask) serialExecutor.queue.poll();
            serialExecutor.current = task;
            if (task != null) {
                task.executeOnExecutor(serialExecutor.source);
            }
        }
    }

    @Override
    public void onPostExecute(Object object) {
        // The result must be a String or null; any other type makes this cast throw.
        this.runNextTask((String) object);
    }
}
