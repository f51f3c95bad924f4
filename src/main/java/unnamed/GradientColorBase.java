package unnamed;

/**
 * The base of the two-color (start, end) gradient background models: KeyBackgroundGradientColor
 * (GradientColorPair) and SpaceKeyPressedBackgroundGradientColor (GradientColorPair2). No member of
 * it is called yet.
 */
public abstract class GradientColorBase {
}
