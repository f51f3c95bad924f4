/*
 * Tab-level hook that keeps one TabBlockState bound to the current WebContents and tells it to
 * stop on content change, on tab switch or on a disallowed URL. createWebContentsObserver attaches
 * new WebContents and initializes the state before returning an observer. onContentChanged and
 * onTabSwitched share a teardown of stop notice, state notice, detach and clear, followed by a
 * rebind. onUrlUpdated records the URL and sends a stop only for blocked pages, without detaching.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class TabBlockingObserver extends TabFactoryBase {
    public final TabBlockState blockState;

    public TabBlockingObserver(BrowserComponents components, TabBlockState state) {
        super(components);
        this.blockState = state;
    }

    @Override // unnamed.TabFactoryBase
    public final WebContentsObserverBase createWebContentsObserver(WebContents webContents, Tab tab) {
        // webContents is assigned before init, so init runs with the new contents in place; the
        // returned observer shares the same state.
        TabBlockState state = this.blockState;
        state.webContents = webContents;
        state.init();
        return new TabWebContentsObserver(webContents, state);
    }

    @Override // unnamed.TabFactoryBase
    public final void onContentChanged(BrowserComponents components) {
        // The stop notice and the detach both need the old WebContents, so the field is cleared
        // only at the end. stateNotifier is notified even when nothing was attached.
        StopReason reason = StopReason.CONTENT_CHANGED;
        TabBlockState state = this.blockState;
        WebContents webContents = state.webContents;
        if (webContents != null) {
            state.stopNotifier.notifyStop(webContents, reason);
        }
        state.stateNotifier.notifyStop(reason);
        WebContents webContents2 = state.webContents;
        if (webContents2 != null) {
            state.webContentsHelper.onDetached(webContents2);
        }
        state.webContents = null;
        rebind(components);
    }

    @Override // unnamed.TabFactoryBase
    public final void onTabSwitched(Tab tab) {
        // Same teardown as onContentChanged, then a rebind to the new tab instead of to
        // components.
        StopReason reason = StopReason.CONTENT_CHANGED;
        TabBlockState state = this.blockState;
        WebContents webContents = state.webContents;
        if (webContents != null) {
            state.stopNotifier.notifyStop(webContents, reason);
        }
        state.stateNotifier.notifyStop(reason);
        WebContents webContents2 = state.webContents;
        if (webContents2 != null) {
            state.webContentsHelper.onDetached(webContents2);
        }
        state.webContents = null;
        rebindTab(tab);
    }

    @Override // unnamed.TabFactoryBase
    public final void onUrlUpdated(Tab tab) {
        String url = tab.getUrl().c();
        TabBlockState state = this.blockState;
        state.url = url;
        // state.url is updated before the check, so it holds the latest URL even when the page is
        // allowed. A blocked page only gets a stop notice, and its WebContents stays attached.
        if (ViewUtils5.isUrlAllowed(url)) {
            return;
        }
        StopReason reason = StopReason.BLOCKED_PAGE;
        WebContents webContents = state.webContents;
        if (webContents != null) {
            state.stopNotifier.notifyStop(webContents, reason);
        }
    }
}
