package unnamed;

/**
 * The type that ContextHolder13 names: ContextHolder13 is one. It has no member, as none is called
 * so far.
 */
public interface ContextSource {
}
