package unnamed;

/**
 * The Companion of ScrollableSuggestsTextColor, LongValue2 and LongValue; no member of it is called yet.
 */
public final class LongValueCompanion {
}
