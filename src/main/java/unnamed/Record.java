package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One field of a GraphQL response, as a response class lists it in its FIELDS: its type, the name
 * it comes under in the response, the schema's field name, its arguments, whether it may be
 * absent, and the conditions it is asked under.
 */
public class Record {
    public final int type;
    public final String responseName;
    public final String fieldName;
    public final Map arguments;
    public final boolean optional;
    public final List conditions;

    public Record(int type, String responseName, String fieldName, Map arguments, boolean optional, List conditions) {
        this.type = type;
        this.responseName = responseName;
        this.fieldName = fieldName;
        this.arguments = arguments;
        this.optional = optional;
        this.conditions = conditions;
    }
}
