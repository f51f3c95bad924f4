package unnamed;

/**
 * The Companion of GradientColorPair2; no member of it is called yet.
 */
public final class GradientColorPair2Companion {
}
