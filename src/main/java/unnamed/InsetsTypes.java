/*
 * Holds one shared InsetsTypeImpl for each window insets kind, each named with the same text as
 * its field, which toString returns. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/** The window insets kinds. */
public final class InsetsTypes {
    /**
     * InsetsTypeImpl does not override equals, so a new InsetsTypeImpl("ime") is not equal to ime.
     * Callers should compare against these shared constants.
     */
    public static final InsetsTypeImpl statusBars = new InsetsTypeImpl("statusBars");
    public static final InsetsTypeImpl navigationBars = new InsetsTypeImpl("navigationBars");
    public static final InsetsTypeImpl captionBar = new InsetsTypeImpl("captionBar");
    public static final InsetsTypeImpl ime = new InsetsTypeImpl("ime");
    public static final InsetsTypeImpl systemGestures = new InsetsTypeImpl("systemGestures");
    public static final InsetsTypeImpl mandatorySystemGestures = new InsetsTypeImpl("mandatorySystemGestures");
    public static final InsetsTypeImpl tappableElement = new InsetsTypeImpl("tappableElement");
    public static final InsetsTypeImpl displayCutout = new InsetsTypeImpl("displayCutout");
    public static final InsetsTypeImpl waterfall = new InsetsTypeImpl("waterfall");

    private InsetsTypes() {
    }
}
