/*
 * Plain holder for an InputMethodScope and an enabled flag.
 */
package unnamed;

public final class StateHolder10 {
    public InputMethodScope state;
    public boolean enabled;
}
