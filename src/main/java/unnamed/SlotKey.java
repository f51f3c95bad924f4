package unnamed;

/**
 * A key of a slot that works out the value stored under it from a given value.
 */
public interface SlotKey {
    Object resolve(SlotValue value);
}
