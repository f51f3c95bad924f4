package unnamed;

/** One of the values that a ThreeValueHolder keeps. */
public interface ValueSlot {
}
