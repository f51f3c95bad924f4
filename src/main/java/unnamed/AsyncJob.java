package unnamed;

/**
 * A job whose work is compute; run does it and keeps the result.
 */
public abstract class AsyncJob implements Runnable {
    public Object result;

    public abstract Object compute();

    @Override
    public void run() {
        this.result = compute();
    }
}
