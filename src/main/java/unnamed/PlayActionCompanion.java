package unnamed;

/**
 * The Companion of PlayAction; no member of it is called yet.
 */
public final class PlayActionCompanion {
}
