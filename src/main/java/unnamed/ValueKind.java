package unnamed;

/**
 * The type that a JSON-described field must have (ExtrasKey2's type helpers): the check that a read
 * and converted value is of the type.
 */
public interface ValueKind {
    boolean isValidType(Object value);
}
