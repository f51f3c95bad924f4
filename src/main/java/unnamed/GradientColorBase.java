package unnamed;

/**
 * The base of the gradient background colours of keyboard keys (GradientColorPair for a key's
 * background, SpaceKeyPressedBackgroundGradientColor for the pressed space key's): each holds a start and an end
 * colour as longs. No member of the base is called yet.
 */
public abstract class GradientColorBase {
}
