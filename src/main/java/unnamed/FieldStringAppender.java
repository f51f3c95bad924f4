package unnamed;

import com.squareup.wire.internal.Internal;
import java.util.List;

/**
 * Steps of a generated proto toString and hashCode.
 */
public final class FieldStringAppender {
    private FieldStringAppender() {
    }

    /** Adds "name=value" with the value quoted and escaped as Wire prints strings. */
    public static void addField(String value, String name, List<String> parts) {
        parts.add(name + Internal.sanitize(value));
    }

    public static void appendField(String value, String name, List<String> parts) {
        addField(value, name, parts);
    }

    public static int combineBoolean(int total, int multiplier, boolean value) {
        return (total + Boolean.hashCode(value)) * multiplier;
    }
}
