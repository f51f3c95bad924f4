package unnamed;

/**
 * Something that has bounds (RectWrapper); no member of it is called through this type yet.
 */
public interface BoundsProvider {
}
