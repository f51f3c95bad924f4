/*
 * Reacts when web contents become available, with kind set by the constructor used. For kind 0, a
 * call with no pending observer creates a TabObserver4 for non-null contents, and a call with one
 * pending clears it and removes this callback from the TabHelper. For kind 1, non-null contents
 * are passed with the target URL and the string to a native call, then this callback removes
 * itself from the request's helper. For kind 1, null contents do nothing.
 */
package unnamed;

import J.N;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsCallback implements ContentsObserver {
    public final byte kind;
    public final Object delegate;
    public final Object request;
    /**
     * For kind 0 this holds the created TabObserver4 or null; for kind 1 it holds the
     * PendingRequest whose helper is used for removal.
     */
    public Object pending;

    public WebContentsCallback(TabHelper tabHelper, ContentsDelegate contentsDelegate) {
        this.kind = 0;
        this.delegate = tabHelper;
        this.request = contentsDelegate;
    }

    public WebContentsCallback(NavigationTarget target, String str, PendingRequest pendingRequest) {
        this.kind = 1;
        this.delegate = target;
        this.request = str;
        this.pending = pendingRequest;
    }

    @Override
    public final void onContentsReady(WebContents webContents) {
        byte kind = this.kind;
        Object request = this.request;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                if ((TabObserver4) this.pending != null) {
                    this.pending = null;
                    ((TabHelper) delegate).removeObserver(this);
                } else if (webContents != null) {
                    ContentsDelegate callback = (ContentsDelegate) request;
                    TabObserver4 tabObserver2 = new TabObserver4(webContents, (byte) 6);
                    tabObserver2.target = callback;
                    Logger6.trace();
                    this.pending = tabObserver2;
                }
                return;
            default:
                if (webContents != null) {
                    N.VOOO(5, webContents, ((NavigationTarget) delegate).url.toString(), (String) request);
                    ((PendingRequest) this.pending).helper.removeObserver(this);
                }
                return;
        }
    }
}
