package unnamed;

import java.util.concurrent.Executor;

/**
 * Узел списка обратных вызовов: задача, её исполнитель и ссылка на следующий узел.
 */
public final class CallbackList {
    /**
     * Shared sentinel node with null runnable and executor. It is told apart by identity.
     */
    public static final CallbackList EMPTY = new CallbackList(null, null);
    public final Runnable runnable;
    public final Executor executor;
    /**
     * The only mutable field, so nodes are linked after construction.
     */
    public CallbackList next;

    public CallbackList(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
