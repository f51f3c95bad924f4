/*
 * Mutable holder of a tab's title, URL, web contents and flags; through TabInfo it exposes only
 * the title.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class TabSnapshot implements TabInfo {
    public String title;
    public boolean crashed;
    public GURL url;
    public WebContents webContents;
    public boolean loading;

    @Override
    public String getTitle() {
        return this.title;
    }
}
