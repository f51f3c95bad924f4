/*
 * Mutable holder for a media item's URI, title, subtitle and three boolean flags.
 */
package unnamed;

import android.net.Uri;

public final class MediaItemData {

    public Uri uri;

    public String title;

    public String subtitle;

    public boolean isVisible;

    public boolean isSelected;

    public boolean isEnabled;
}
