package unnamed;

/**
 * The type that CountProvider names: CountProvider is one. It has no member, as none is called so
 * far.
 */
public interface IndexedSource {
}
