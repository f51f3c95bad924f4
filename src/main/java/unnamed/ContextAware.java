package unnamed;

/**
 * The type that ContextHolder4 names: ContextHolder4 is one. It has no member, as none is called
 * so far.
 */
public interface ContextAware {
}
