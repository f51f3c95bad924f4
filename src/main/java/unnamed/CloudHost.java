package unnamed;

/**
 * The type that SourceWrapper3 implements. It has no member, as none is called so far.
 */
public interface CloudHost {
}
