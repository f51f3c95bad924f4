package unnamed;

/** A dialog controller that queues tasks until it finishes and tells a listener its state. */
public interface DeferredTaskHost {
    void post(Runnable task);

    void setListener(TaskListener listener);

    void clearListener();

    void dismiss(String reason);

    boolean isShowing();

    int getState();

    void show();

    void finish(int resultCode, String sessionId);
}
