package unnamed;

/**
 * The target that a TaggedValue is applied to.
 */
public final class TagTarget {
}
