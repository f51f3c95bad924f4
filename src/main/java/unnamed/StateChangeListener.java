/*
 * Callback that receives the new enabled flag when a state changes.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(boolean enabled);
}
