package unnamed;

public final class ToggleState {

    /**
     * Starts false until it is set.
     */
    public boolean enabled;
}
