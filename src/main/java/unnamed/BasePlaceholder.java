package unnamed;

/**
 * The base of placeholders (EmptyPlaceholder2); no member of it is called yet.
 */
public abstract class BasePlaceholder {
}
