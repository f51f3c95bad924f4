/*
 * Runs on its ContentsHost: when run, it looks up the WebContents for tabId. If one is found, it
 * posts a ContentsLoadedAction carrying the tab id, URL and title; if not, it posts an
 * ActiveTabEventForwarder. start does nothing, and getResult and setParams always throw
 * SourcedException.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

import org.chromium.content_public.browser.WebContents;

public final class ContentsResolveTask extends HostTask {
    /**
     * Assign these three before run, since resolveContents reads them only at that point.
     */
    public UUID tabId;
    public String pageUrl;
    public String pageTitle;

    public ContentsResolveTask(ContentsHost host) {
        super(host);
    }

    @Override
    public final void resolveContents() {
        ContentsHost host = this.host;
        WebContents webContents = host.findWebContents(this.tabId);
        ContentsHost parent = this.host;
        if (webContents == null) {
            parent.post(new ActiveTabEventForwarder(host));
        } else {
            parent.post(new ContentsLoadedAction(host, webContents, this.tabId, this.pageUrl, this.pageTitle));
        }
    }

    @Override
    public final void run() {
        resolveContents();
    }

    @Override
    public final void start() {
    }

    @Override
    public final void getResult() {
        throw new SourcedException((byte) 6);
    }

    @Override
    public final void setParams(Map params) {
        throw new SourcedException((byte) 6);
    }
}
