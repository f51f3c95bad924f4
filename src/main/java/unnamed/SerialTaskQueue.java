package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The serial executor that SerialExecutorTask reports back to: the waiting tasks, the one running
 * now, and the pool they run on.
 */
public final class SerialTaskQueue {
    public Object current;
    public ArrayDeque queue;
    public ThreadPoolExecutor source;
}
