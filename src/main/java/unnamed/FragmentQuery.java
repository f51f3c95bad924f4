package unnamed;

/** The query of the current fragment of a navigator. */
public interface FragmentQuery {
}
