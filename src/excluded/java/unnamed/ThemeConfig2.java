package unnamed;

/**
 * A fixed card style exposed as a singleton. Every getter returns a constant set in the static
 * block, so all callers see identical values.
 */
public final class ThemeConfig2 implements CardStyle {

    public static final ThemeConfig2 INSTANCE = new ThemeConfig2();

    public static final TypedStrategy STYLE = TypedStrategy.DEFAULT;
    public static final int TEXT_COLOR;
    public static final int SUBTITLE_RES_ID;
    public static final int ICON_COLOR;
    public static final int BADGE_RES_ID;
    public static final int ICON_RES_ID;
    public static final int BACKGROUND_COLOR;

    static {
        TEXT_COLOR = 2131103396;
        SUBTITLE_RES_ID = 2131237696;
        ICON_COLOR = 2131103397;
        BADGE_RES_ID = 2131237697;
        // The icon and background use -1, while text, subtitle, icon colour and badge take fixed
        // resource values.
        ICON_RES_ID = -1;
        BACKGROUND_COLOR = -1;
    }

    @Override
    public final int getBackgroundColor() {
        return BACKGROUND_COLOR;
    }

    @Override
    public final int getIconResId() {
        return ICON_RES_ID;
    }

    @Override
    public final int getTextColor() {
        return TEXT_COLOR;
    }

    @Override
    public final boolean isCompact() {
        // This style is never compact.
        return false;
    }

    @Override
    public final CardStrategy getStyle() {
        return STYLE;
    }

    @Override
    public final int getIconColor() {
        return ICON_COLOR;
    }

    @Override
    public final Integer getBadgeResId() {
        // Badge and subtitle are boxed to Integer, so callers always receive a non-null value.
        return BADGE_RES_ID;
    }

    @Override
    public final Integer getSubtitleResId() {
        return SUBTITLE_RES_ID;
    }
}
