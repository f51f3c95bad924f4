package unnamed;

/**
 * The type that CancelledEvent names: CancelledEvent is one. It has no member, as none is called
 * so far.
 */
public class ProcessResult {
}
