package unnamed;

/** A value of a SlotPair. */
public interface SlotValue {
}
