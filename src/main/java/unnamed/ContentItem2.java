/*
 * Read-mostly contract for a content item: count, id, image, icon, labels, text, timestamp, URL
 * and several boolean state flags. getDescription is the only default method and returns an empty
 * string, and setTitle is the only mutator.
 */
package unnamed;

import android.net.Uri;

public interface ContentItem2 {
    int getCount();

    default String getDescription() {
        return "";
    }

    String getId();

    Uri getImageUri();

    int getIconRes();

    String getLabel();

    String getSource();

    String getSubtitle();

    String getTag();

    String getText();

    long getTimestamp();

    String getUrl();

    boolean isEnabled();

    boolean isExpanded();

    boolean isLocked();

    boolean isPinned();

    boolean isRead();

    boolean isSelected();

    boolean isVisible();

    void setTitle(String title);
}
