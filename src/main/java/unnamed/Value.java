package unnamed;

/** The value that a TimedValueStore keeps with its time stamp. */
public interface Value {
}
