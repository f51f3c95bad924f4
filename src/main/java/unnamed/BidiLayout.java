package unnamed;

/**
 * The bidirectional text layout that a ModifierProvider is given; no member of it is called yet.
 */
public interface BidiLayout {
}
