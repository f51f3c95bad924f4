package unnamed;

/**
 * The Companion of SpaceKeyIconsColor; no member of it is called yet.
 */
public final class SpaceKeyIconsColorCompanion {
}
