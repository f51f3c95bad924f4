package unnamed;

/**
 * A drag session started from a drag state.
 */
public class DragSession {
}
