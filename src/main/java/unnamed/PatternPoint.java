package unnamed;

/**
 * A length or coordinate of an SVG element, in user units.
 */
public final class PatternPoint {
    public final float value;

    public PatternPoint(float value) {
        this.value = value;
    }
}
