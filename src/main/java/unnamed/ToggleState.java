/*
 * Holds a single mutable on/off value, which is false until it is set.
 */
package unnamed;

public class ToggleState {

    public boolean enabled;
}
