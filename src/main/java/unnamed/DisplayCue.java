package unnamed;

/**
 * A value with an optional label shown in its place.
 */
public final class DisplayCue {
    public final String label;
    public final Object value;

    public DisplayCue(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
