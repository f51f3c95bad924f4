package unnamed;

/**
 * The Companion of GradientColorPair; no member of it is called yet.
 */
public final class GradientColorPairCompanion {
}
