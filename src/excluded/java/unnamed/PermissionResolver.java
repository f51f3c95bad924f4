/*
 * Finds the site permission of a requested type for some web contents by asking WebsiteSettings
 * through the stored window. An exact type match wins, and types 4 and 5 fall back on each other.
 * It returns null when there are no web contents or no permissions.
 */
package unnamed;

import com.yandex.browser.WebsiteSettings;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class PermissionResolver {
    public final TabHelper profile;
    public final WindowAndroid window;

    public PermissionResolver(TabHelper profile, BrowserWindow window) {
        this.profile = profile;
        this.window = window;
    }

    public final WebsiteSettings.Permission findPermission(int type, WebContents webContents) {
        WebsiteSettings.Permission stored = null;
        if (webContents != null) {
            WebsiteSettings.Permission[] permissions = WebsiteSettings.getPermissions(this.window, webContents);
            if (permissions.length == 0) {
                return null;
            }
            // Types 4 and 5 stand in for each other when no exact match exists.
            WebsiteSettings.Permission audioCapture = null;
            // Returns the first exact match at once; otherwise the first permission of type 4 or 5
            // is kept. For example, a request for 4 returns the 4 from [5, 4] and returns the 5
            // from [5].
            for (WebsiteSettings.Permission permission2 : permissions) {
                if (permission2.type == type) {
                    return permission2;
                }
                if (audioCapture == null && (type == 4 || type == 5)) {
                    if (permission2.type == 4 || permission2.type == 5) {
                        audioCapture = permission2;
                    }
                }
            }
            return audioCapture;
        }
        return stored;
    }
}
