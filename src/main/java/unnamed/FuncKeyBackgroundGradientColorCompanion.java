package unnamed;

/**
 * The Companion of FuncKeyBackgroundGradientColor; no member of it is called yet.
 */
public final class FuncKeyBackgroundGradientColorCompanion {
}
