package unnamed;

/**
 * A view that a ViewBinder3 has bound; no member of it is called yet.
 */
public interface BoundView {
}
