package unnamed;

/**
 * A task that runs under its own name: the running thread carries the name while perform runs.
 */
public abstract class NamedTask implements Runnable {
    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }

    public abstract void perform();

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String previous = thread.getName();
        thread.setName(name);
        try {
            perform();
        } finally {
            thread.setName(previous);
        }
    }
}
