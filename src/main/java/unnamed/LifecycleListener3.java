/*
 * Two callbacks, one for when work begins and one for when it finishes.
 */
package unnamed;

public interface LifecycleListener3 {
    void begin();

    void finish();
}
