package unnamed;

/**
 * The type that CompositeListener names: CompositeListener is one. It has no member, as none is
 * called so far.
 */
public interface FunctionDelegateInfo {
}
