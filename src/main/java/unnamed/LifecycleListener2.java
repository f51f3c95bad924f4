/*
 * Callback contract that receives a StateHolder on start, stop and update.
 */
package unnamed;

public interface LifecycleListener2 {

    void onStart(StateHolder state);

    void onStop(StateHolder state);

    void onUpdate(StateHolder state);
}
