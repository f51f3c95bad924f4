package unnamed;

/**
 * A named unit of work handed to an executor; running it runs execute().
 */
public abstract class TaskBase2 implements Runnable {
    public final String name;

    // The byte only picks this constructor; it is not kept.
    public TaskBase2(byte unused, String name) {
        this.name = name;
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
