package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Whether the app shows its dark theme: the night mode that the app has set.
 */
public final class ThemeFlags {
    private ThemeFlags() {}

    public static boolean isDark() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }
}
