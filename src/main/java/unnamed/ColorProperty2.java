package unnamed;

/**
 * A color of a JSON-described element with the flag that switches it on (ColorPropertyParser
 * builds it from "color" and "is_enabled"). ColorProperty is the name of another shape.
 */
public final class ColorProperty2 {
    public final ValueExtractor color;
    public final ValueExtractor isEnabled;

    public ColorProperty2(ValueExtractor color, ValueExtractor isEnabled) {
        this.color = color;
        this.isEnabled = isEnabled;
    }
}
