/*
 * Tab factory whose observer for a tab is a TabWebContentsObserver bound to this factory and the
 * given web contents.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public class TabWebContentsFactory extends TabFactoryBase {

    public boolean enabled;

    public TabWebContentsFactory(BrowserComponents components) {
        super(components);
    }

    @Override
    public final TabObserver createObserver(WebContents contents, Tab tab) {
        return new TabWebContentsObserver(this, contents);
    }
}
