package unnamed;

/**
 * Steps of a generated hashCode: adds a field's hash to the running total and multiplies.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int total, int multiplier, Object value) {
        return (total + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int total, int multiplier, boolean value) {
        return (total + Boolean.hashCode(value)) * multiplier;
    }
}
