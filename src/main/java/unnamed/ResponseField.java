package unnamed;

import java.util.List;
import java.util.Map;

/** Describes one field of a GraphQL response: its kind, names, arguments, optionality and conditions. */
public final class ResponseField {
    public final int type;
    public final String responseName;
    public final String fieldName;
    public final Map arguments;
    public final boolean optional;
    public final List conditions;

    public ResponseField(int type, String responseName, String fieldName, Map arguments, boolean optional, List conditions) {
        this.type = type;
        this.responseName = responseName;
        this.fieldName = fieldName;
        this.arguments = arguments;
        this.optional = optional;
        this.conditions = conditions;
    }
}
