/*
 * Bundles a host registry, navigator and session info fixed at construction with a reassignable
 * WebContents and a loader of its own.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsHolder4 {
    public WebContents webContents;
    public final AccountObserverRegistry host;
    public final WebNavigator navigator;
    public final ExecutionQueue sessionInfo;
    public final TypedHolder4 loader;

    public WebContentsHolder4(AccountObserverRegistry host, CashbackPaymentScreen sessionInfo, WebNavigator navigator) {
        this.host = host;
        this.sessionInfo = sessionInfo;
        this.navigator = navigator;
        // Each instance gets a new loader, TypedHolder4 variant 19 created with false.
        this.loader = new TypedHolder4((byte) 19, false);
    }
}
