package unnamed;

/**
 * The colours of the current theme.
 */
public interface ThemeColors {
    int getThemeIndex();

    int getThemedColor();

    int getPlainColor();
}
