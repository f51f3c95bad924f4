package unnamed;

/** The handle of a task's owner: the session that the task works in. */
public final class OwnerHandle {
    public final WorkSession session = new WorkSession();

    /** A session that can be cancelled and is released when its work is done. */
    public static final class WorkSession {
        public volatile boolean cancelled;
        public volatile boolean released;

        public void release() {
            released = true;
        }
    }
}
