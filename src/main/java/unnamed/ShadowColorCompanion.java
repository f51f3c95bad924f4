package unnamed;

/**
 * The Companion of SpaceKeyBackgroundShadowColor; no member of it is called yet.
 */
public final class ShadowColorCompanion {
}
