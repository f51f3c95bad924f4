package unnamed;

/**
 * The type of the primitive values that BoolValue is one of; no member of it is called.
 */
public interface PrimitiveValue {
}
