/*
 * Callback for position changes, receiving the position, two floats and an int trigger.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(int position, float from, float to, int trigger);
}
