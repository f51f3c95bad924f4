/*
 * Chooses a ThemeVariant for a theme id. A set override wins; otherwise
 * CoroutineHelpers.isDarkTheme checks the id to pick Dark or Default.
 */
package unnamed;

public final class ThemeHolder {
    /** A per-thread scratch slot of the colour lookups, made when the class loads. */
    public static final ThreadLocal themeLocal = new ThreadLocal();
    public ThemeVariant override;
    public final int themeId;
    public boolean dirty;

    public ThemeHolder(int i, ThemeVariant variant) {
        this.themeId = i;
        this.override = variant;
    }

    public final ThemeVariant resolveTheme() {
        ThemeVariant theme = this.override;
        if (theme != null) {
            return theme;
        }
        if (CoroutineHelpers.isDarkTheme(this.themeId)) {
            return ThemeVariant.Dark;
        }
        return ThemeVariant.Default;
    }

    /**
     * Leaves override null, so resolveTheme always falls back to the id check.
     */
    public ThemeHolder(int i) {
        this.themeId = i;
    }
}
