package unnamed;

/**
 * The marker of a stream's end (StreamEnded).
 */
public interface StreamEndMarker {
}
