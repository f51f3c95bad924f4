package unnamed;

/**
 * The Companion of SpaceKeyPressedBackgroundGradientColor; no member of it is called yet.
 */
public final class GradientColorPair2Companion {
}
