package unnamed;

import android.graphics.Bitmap;

/**
 * One browser extension's entry in the menu: its id, title and icon.
 */
public final class ExtensionMenuItem {
    public final int itemId;
    public final String title;
    public final Bitmap icon;

    public ExtensionMenuItem(int itemId, String title, Bitmap icon) {
        this.itemId = itemId;
        this.title = title;
        this.icon = icon;
    }
}
