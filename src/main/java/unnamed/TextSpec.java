package unnamed;

/**
 * The type that DetailedText names. It has no member, as none is called so far.
 */
public interface TextSpec {
}
