/*
 * Startable lifecycle observer; completion and release default to doing nothing.
 */
package unnamed;

public interface Playable2 extends LifecycleObserver4 {
    void start();

    default void complete() {}

    default void release() {}
}
