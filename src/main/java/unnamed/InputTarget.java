package unnamed;

/**
 * The target of multimodal input.
 */
public final class InputTarget {
}
