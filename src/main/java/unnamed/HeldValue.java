package unnamed;

/** The value that ValueHolder and StateHolder23 keep in their slot; no member of it is called. */
public interface HeldValue {
}
