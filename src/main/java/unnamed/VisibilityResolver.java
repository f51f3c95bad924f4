/*
 * Holds a VisibilityState and maps an input to SHOWN when its preference key reads true, with a
 * missing preference read as false, and to READY_TO_SHOW otherwise.
 */
package unnamed;

public final class VisibilityResolver {

    public VisibilityState state;

    public final VisibilityState getState() {
        return state;
    }

    public final Visibility2 resolveVisibility(VisibilityInput input) {
        return Prefs.getBoolPref(input.key, false) ? Visibility2.SHOWN : Visibility2.READY_TO_SHOW;
    }
}
