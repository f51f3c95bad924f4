/*
 * Cloudiness levels, each carrying a string label that spells its constant name, UNKNOWN__
 * included.
 */
package unnamed;

public enum Cloudiness implements LabeledEnum {
    CLEAR("CLEAR"),
    PARTLY("PARTLY"),
    SIGNIFICANT("SIGNIFICANT"),
    CLOUDY("CLOUDY"),
    OVERCAST("OVERCAST"),
    UNKNOWN__("UNKNOWN__");

    public final String label;

    Cloudiness(String label) {
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return label;
    }
}
