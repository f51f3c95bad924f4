package unnamed;

/**
 * The base of the function-key background models: FuncKeyBackgroundSolidColor (SolidColorBackground)
 * and FuncKeyBackgroundGradientColor, told apart by their serial names. No member of it is called
 * yet.
 */
public abstract class FuncKeyBackground {
}
