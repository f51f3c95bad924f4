package unnamed;

/** The ThemeDrawableDelegate that keeps every no-op default: ThemeDrawableDelegate.EMPTY. */
public final class EmptyThemeDelegate implements ThemeDrawableDelegate {
}
