/*
 * Holds an icon's start and end indexes, its depth and a theme-dependent look. With theme support
 * it takes the theme index, one icon and the themed color; without it, index -1, another icon and
 * the plain color.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class ThemedIconSpec {
    public ThemedIconSpec() {
    }

    public ThemedIconSpec(int start, int end, int id, ThemeColors styles, boolean themeSupport) {
        this.startIndex = start;
        this.endIndex = end;
        this.depth = id;
        this.themeIndex = themeSupport ? styles.getThemeIndex() : -1;
        this.iconResId = themeSupport ? 2131237443 : 2131237352;
        this.tintList = themeSupport ? ColorStateList.valueOf(styles.getThemedColor()) : ColorStateList.valueOf(styles.getPlainColor());
    }

    public int startIndex;
    public int endIndex;
    public int depth;
    public int themeIndex;
    public int iconResId;
    public Object tintList;
}
