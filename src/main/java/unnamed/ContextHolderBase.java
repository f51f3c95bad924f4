package unnamed;

/**
 * The type that ContextHolder11 names: ContextHolder11 is one. It has no member, as none is called
 * so far.
 */
public class ContextHolderBase {
}
