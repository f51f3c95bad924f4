/*
 * Fixed card style for an overlay separator, shared as the single INSTANCE built in the static
 * block. Most getters return fixed resource values; isCompact is the only one driven by a setting.
 */
package unnamed;

public final class OverlaySeparatorStyle implements CardStyle {
    public static final int DEFAULT_DIVIDER_COLOR;
    public static final int DEFAULT_ICON;
    public static final OverlaySeparatorStyle INSTANCE;
    public ThemeVariant style;

    static {
        // INSTANCE is created once, with its variant set to VARIANT_2.
        OverlaySeparatorStyle overlaySeparatorStyle2 = new OverlaySeparatorStyle();
        overlaySeparatorStyle2.style = ThemeVariant.VARIANT_2;
        Logger6.log();
        INSTANCE = overlaySeparatorStyle2;
        DEFAULT_DIVIDER_COLOR = 2131237687;
        DEFAULT_ICON = 2131237687;
    }

    @Override
    public final int getBackgroundColor() {
        this.style.getClass();
        return 2131101068;
    }

    @Override
    public final Integer getBadgeCount() {
        // Returns the static value set in the static block, boxed.
        return Integer.valueOf(DEFAULT_ICON);
    }

    @Override
    public final Integer getSubtitleResId() {
        return Integer.valueOf(DEFAULT_DIVIDER_COLOR);
    }

    @Override
    public final ReporterVariant getStyle() {
        this.style.getClass();
        ThemeVariant variant = ThemeVariant.VARIANT_2;
        // The same overlay style is returned whatever the variant.
        return ThemeVariant.OVERLAY_STYLE;
    }

    @Override
    public final int getTextColor() {
        this.style.getClass();
        return 2131103397;
    }

    @Override
    public final int getIconColor() {
        this.style.getClass();
        ThemeVariant variant = ThemeVariant.VARIANT_2;
        return 2131103397;
    }

    @Override
    public final int getIconResId() {
        return StateFactory.defaultIcon();
    }

    @Override
    public final boolean isCompact() {
        // Compact unless the "hide_overlay_separator" preference is true; a missing preference
        // counts as false, so the result is true.
        return !AppUtils2.getBooleanWithDefault(AppPrefs.prefs, "hide_overlay_separator", false);
    }
}
