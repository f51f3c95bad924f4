/*
 * An immutable ToggleState that carries one enabled flag.
 */
package unnamed;

public final class EnabledState extends ToggleState {
    public final boolean enabled;

    public EnabledState(final boolean enabled) {
        this.enabled = enabled;
    }
}
