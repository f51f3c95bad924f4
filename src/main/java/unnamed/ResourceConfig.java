/*
 * Immutable bundle of two resource ids, dark and right-to-left flags, a title and a Resources
 * object, all set once in the constructor. Each static getter only reads one field of the config
 * passed to it, so a null config throws NullPointerException. No field has a setter, so a config
 * never changes after construction.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceConfig {
    public final int iconRes;
    public final int labelRes;
    public final boolean dark;
    public final boolean rtl;
    public final String title;
    public final Resources resources;

    /**
     * No argument is checked, so title and resources may be stored as null.
     */
    public ResourceConfig(int iconRes, int labelRes, boolean dark, boolean rtl, String title, Resources resources) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.dark = dark;
        this.rtl = rtl;
        this.title = title;
        this.resources = resources;
    }

    public static String getTitle(ResourceConfig config) {
        return config.title;
    }

    public static int getIconRes(ResourceConfig config) {
        return config.iconRes;
    }

    public static boolean isRtl(ResourceConfig config) {
        return config.rtl;
    }

    public static boolean isDark(ResourceConfig config) {
        return config.dark;
    }

    public static int getLabelRes(ResourceConfig config) {
        return config.labelRes;
    }

    public static Resources getResources(ResourceConfig config) {
        return config.resources;
    }
}
