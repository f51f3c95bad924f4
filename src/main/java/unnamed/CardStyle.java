/*
 * Style contract for a card: text, background and icon colors, badge count, subtitle, variant and
 * compactness. The default icon resource switches on ThemeFlags.isDark().
 */
package unnamed;

public interface CardStyle {
    int getTextColor();
    Integer getBadgeCount();
    int getBackgroundColor();

    default int getIconResId() {
        if (ThemeFlags.isDark()) {
            return 2131237705;
        }
        return 2131237704;
    }

    Integer getSubtitleResId();
    int getIconColor();
    ReporterVariant getStyle();
    boolean isCompact();
}
