package unnamed;

/** A stream that a Reader2 opens. */
public interface StreamHandle {
}
