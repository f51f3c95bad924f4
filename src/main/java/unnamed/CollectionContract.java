package unnamed;

/**
 * A marker of collection types (AbstractNullInitBase); it declares no member.
 */
public interface CollectionContract {
}
