package unnamed;

/**
 * The Companion of ShowCounter; no member of it is called yet.
 */
public final class ShowCounterCompanion {
}
