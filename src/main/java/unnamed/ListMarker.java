package unnamed;

/**
 * A marker of list types (AbstractRandomAccessList); it declares no member.
 */
public interface ListMarker {
}
