/*
 * State value defined only by its enabled flag, passing 0 to the StateBase constructor.
 */
package unnamed;

public final class ToggleState4 extends StateBase {
    public boolean enabled;

    public final boolean equals(Object other) {
        // Equality and hash use only enabled, so two instances are equal whenever their flags
        // match, regardless of any base-class state.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleState4)) {
            return false;
        }
        if (this.enabled != ((ToggleState4) other).enabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public ToggleState4() {
        super(0);
    }
}
