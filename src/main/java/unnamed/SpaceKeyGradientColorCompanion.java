package unnamed;

/**
 * The Companion of SpaceKeyGradientColor; no member of it is called yet.
 */
public final class SpaceKeyGradientColorCompanion {
}
