package unnamed;

/**
 * The Companion of SpaceKeyBackgroundShadowColor and TumblerViewShadowColor; no member of it is called yet.
 */
public final class ShadowColorCompanion {
}
