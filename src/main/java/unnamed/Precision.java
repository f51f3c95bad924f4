/*
 * An enum whose raw value is always the constant's own name, UNKNOWN__ included.
 */
package unnamed;

public enum Precision implements RawValueEnum {
    NO_PREC("NO_PREC"),
    BEGINS("BEGINS"),
    ENDS("ENDS"),
    STILL("STILL"),
    UNKNOWN__("UNKNOWN__");

    public final String label;

    Precision(String label) {
        this.label = label;
    }

    @Override
    public final String getRawValue() {
        return label;
    }

}
