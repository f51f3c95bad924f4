package unnamed;

/**
 * The Companion of StringHolder; no member of it is called yet.
 */
public final class StringHolderCompanion {
}
