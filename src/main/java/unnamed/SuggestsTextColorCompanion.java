package unnamed;

/**
 * The Companion of SuggestsTextColor; no member of it is called yet.
 */
public final class SuggestsTextColorCompanion {
}
