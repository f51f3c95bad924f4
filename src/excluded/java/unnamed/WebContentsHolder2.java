/*
 * Holds a WebContents together with its coroutine session job, a destroyer listener and a tab
 * notifier. detachWebContents returns the contents to the caller and undoes the attachment. It
 * cancels and drops the session job, removes the listener from the memory-pressure list if that
 * list exists, and clears the notifier's contents.
 */
package unnamed;

import kotlinx.coroutines.Job;

import org.chromium.base.MemoryPressureListener;
import org.chromium.content_public.browser.WebContents;

public final class WebContentsHolder2 {
    public WebContents webContents;
    public Job session;
    public final CoroutineScopeHolder host;
    public final WebContentsDestroyer listener;
    public final TabObserver4 notifier;

    public WebContentsHolder2(CoroutineScopeHolder coroutineScopeHolder) {
        this.host = coroutineScopeHolder;
        WebContentsDestroyer destroyer = new WebContentsDestroyer();
        destroyer.holder = this;
        Logger6.init();
        this.listener = destroyer;
        this.notifier = new TabObserver4(this);
    }

    public final WebContents detachWebContents() {
        WebContents webContents = this.webContents;
        // A second detach returns null at once and leaves the session, the listener and the
        // notifier untouched.
        if (webContents == null) {
            return null;
        }
        this.webContents = null;
        Job job = this.session;
        if (job != null) {
            job.cancel(null);
        }
        this.session = null;
        ItemList6 listeners = MemoryPressureListener.a;
        if (listeners != null) {
            listeners.remove(this.listener);
        }
        this.notifier.setContents(null);
        return webContents;
    }
}
