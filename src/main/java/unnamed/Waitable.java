/*
 * Blocking, interruptible await, plus a shared default KindedAction instance.
 */
package unnamed;

public interface Waitable {
    public static final KindedAction DEFAULT_INSTANCE = new KindedAction((byte) 29);

    void await() throws InterruptedException;
}
