package unnamed;

/**
 * The type that TextSubstitution names: TextSubstitution holds one. It has no member, as none is called so far.
 */
public class TextLayoutCache {
}
