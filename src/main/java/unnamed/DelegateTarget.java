package unnamed;

/**
 * What DelegatingWrapper wraps; no member of it is called yet.
 */
public interface DelegateTarget {
}
