/*
 * Boolean state that notifies listeners only when the value actually changes.
 */
package unnamed;

public abstract class ToggleState2 extends ObserverRegistry3 {
    public boolean value;

    public final void setValue(boolean v) {
        // Setting the current value again is a no-op and sends no notification.
        if (v != this.value) {
            this.value = v;
            notifyListeners();
        }
    }
}
