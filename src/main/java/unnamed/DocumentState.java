package unnamed;

/**
 * The state of a PDF document in a viewer (none, loading, ready), as ActiveDocument holds it. It
 * has no member, as none is called.
 */
public interface DocumentState {
}
