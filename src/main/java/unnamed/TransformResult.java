package unnamed;

/** The result that a Transformer4 makes from a TransformInput. */
public interface TransformResult {
}
