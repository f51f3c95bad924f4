package unnamed;

public final class VisibilityResolver {

    public VisibilityState state;

    public final VisibilityState getState() {
        return state;
    }

    public final Visibility resolveVisibility(VisibilityInput input) {
        // A true preference under the input's key means the item was already shown. A missing key
        // counts as false.
        return ApplicationUtils.getBoolPref(input.key, false) ? Visibility.SHOWN : Visibility.READY_TO_SHOW;
    }
}
