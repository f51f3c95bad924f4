package unnamed;

/** The page that a resource is held for. */
public interface PageContext {
}
