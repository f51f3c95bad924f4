package unnamed;

/** The input that a Transformer4 turns into a TransformResult. */
public interface TransformInput {
}
