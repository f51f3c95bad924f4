/*
 * Listener that is notified with a new int value or a new boolean flag.
 */
package unnamed;

public interface IntBoolCallback {
    void onIntChanged(int newValue);

    void onFlagChanged(boolean newValue);
}
