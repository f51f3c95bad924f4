package unnamed;

/**
 * Marks the events that a transform update sends.
 */
public interface EmptyMarker5 {
}
