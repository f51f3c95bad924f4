package unnamed;

/** The steps of a data class's hashCode and toString that BankInfo makes. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** Adds the string's hash to the hash so far and multiplies by the factor. */
    public static int hashWithString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends the value, the label of the boolean, the boolean and the next label. */
    public static void appendWithBoolean(String value, String label, String nextLabel, StringBuilder builder, boolean flag) {
        builder.append(value).append(label).append(flag).append(nextLabel);
    }
}
