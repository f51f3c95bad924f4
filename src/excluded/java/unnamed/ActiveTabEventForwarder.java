/*
 * Turns a page-start event into a contents-loaded action for the host. It acts only when the
 * event's web contents are the ones the host currently holds and the tab carries a non-null id.
 */
package unnamed;

import com.yandex.browser.tabs.ChromiumTabBridge;

import java.util.UUID;

import org.chromium.content_public.browser.WebContents;

public final class ActiveTabEventForwarder extends TabEventListener {
    public ActiveTabEventForwarder(ContentsHost host) {
        super(host);
    }

    @Override
    public void onPageStarted(String url, String title, WebContents contents) {
        if (contents.equals(this.host.contentsHolder.getContents())) {
            TabInfo tabInfo = (TabInfo) ChromiumTabBridge.fromWebContents(contents);
            ValueHolder idHolder;
            UUID id;
            // A missing tab, id holder or id leaves id null, and then nothing is dispatched.
            if (tabInfo != null && (idHolder = tabInfo.idHolder) != null) {
                id = (UUID) idHolder.value;
            } else {
                id = null;
            }
            if (id != null) {
                ContentsHost contentsHost = this.host;
                contentsHost.dispatch(new ContentsLoadedAction(contentsHost, contents, id, url, title, 0));
            }
        }
    }
}
