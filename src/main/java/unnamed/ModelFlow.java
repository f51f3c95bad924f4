package unnamed;

/** The model that a ModelSource gives. */
public interface ModelFlow {
}
