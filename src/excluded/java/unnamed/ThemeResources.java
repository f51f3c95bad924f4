/*
 * A singleton ThemeSpec whose getters return int values fixed once, in the static initializer.
 * Night mode is read a single time, when the class loads. That one reading picks the background id
 * and the text size, 14 in night mode and 16 otherwise. All other values are constants that do not
 * depend on state. hasCustomStyle always reports false. Because the values never change after
 * class load, switching night mode while the process runs has no effect on this object.
 */
package unnamed;

public final class ThemeResources implements ThemeSpec {
    public static final ThemeResources INSTANCE = new ThemeResources();
    public static final int backgroundResId;
    public static final int colorResId;

    public static final int titleResId;

    public static final int subtitleResId;
    public static final int placeholderResId;

    public static final int marginStart;

    public static final int marginEnd;
    public static final int cancelResId;
    public static final int paddingLeft;
    public static final int paddingTop;
    public static final int paddingBottom;
    public static final int dividerResId;
    public static final int buttonResId;
    public static final int hintResId;

    public static final int errorResId;

    public static final int defaultResId;
    public static final int separatorResId;


    public static final int iconResId;

    /**
     * Captured once at class load and never updated, so getTextSize and backgroundResId keep the
     * mode that was active on first use.
     */
    public static final boolean isNightMode;

    static {
        // The static block touches Flags and calls ComponentInit.init before and after reading
        // night mode. This ensures those components are set up before the mode is checked and the
        // values are assigned.
        Flags.INSTANCE.getClass();
        ComponentInit.init();
        boolean nightMode = RemoveCallbacksTask.isNightModeEnabled();
        isNightMode = nightMode;
        ComponentInit.init();
        iconResId = 2131103388;
        defaultResId = 2131101148;
        titleResId = 2131103385;
        colorResId = 2131103397;
        hintResId = 2131101242;
        placeholderResId = 2131101255;
        marginStart = 2131101232;
        paddingTop = 2131101243;
        subtitleResId = 2131101182;
        paddingLeft = 2131103382;
        buttonResId = 2131231846;
        dividerResId = 2131234332;
        errorResId = 2131234336;
        cancelResId = 2131236825;
        // The background id is chosen from the night-mode value captured above, not read again
        // later.
        int backgroundNightResId = nightMode ? 2131231916 : (nightMode ? 2131231915 : 2131231914);
        backgroundResId = backgroundNightResId;
        separatorResId = 2131231848;
        marginEnd = 2131234155;
        paddingBottom = 2131234157;
    }

    @Override
    public final int getTitleResId() {
        return titleResId;
    }

    @Override
    public final int getPaddingLeft() {
        return paddingLeft;
    }

    @Override
    public final int getIconResId() {
        return iconResId;
    }

    @Override
    public final int getColorResId() {
        return colorResId;
    }

    @Override
    public final int getButtonResId() {
        return buttonResId;
    }

    @Override
    public final int getBackgroundResId() {
        return backgroundResId;
    }

    @Override
    public final int getSubtitleResId() {
        return subtitleResId;
    }

    @Override
    public final boolean hasCustomStyle() {
        return false;
    }

    @Override
    public final int getPaddingTop() {
        return paddingTop;
    }

    @Override
    public final int getPaddingBottom() {
        return paddingBottom;
    }

    @Override
    public final int getMarginEnd() {
        return marginEnd;
    }

    @Override
    public final int getErrorResId() {
        return errorResId;
    }

    @Override
    public final int getCancelResId() {
        return cancelResId;
    }

    @Override
    public final int getHintResId() {
        return hintResId;
    }

    @Override
    public final int getTextSize() {
        // The text size follows the captured night mode: 14 when it is on, 16 otherwise.
        return isNightMode ? 14 : 16;
    }

    @Override
    public final int getMarginStart() {
        return marginStart;
    }

    @Override
    public final int getDefaultResId() {
        return defaultResId;
    }

    @Override
    public final int getDividerResId() {
        return dividerResId;
    }

    @Override
    public final int getPlaceholderResId() {
        return placeholderResId;
    }

    @Override
    public final int getSeparatorResId() {
        return separatorResId;
    }
}
