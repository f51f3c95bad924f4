/*
 * Observes navigations in the primary main frame of one WebContents and reports them to a Binding.
 * Each report launches a coroutine on the binding's scope that carries the navigation's URL.
 * Started navigations use NavigationBlock and finished ones use NavigationFinishedBlock. Both
 * require the handle's b flag, and finishes also require i.
 */
package unnamed;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class NavigationTracker extends NavigationObserverBase {
    public final Binding binding;

    public NavigationTracker(Binding binding, WebContents webContents) {
        super(webContents);
        this.binding = binding;
    }

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle navigationHandle) {
        if (navigationHandle.i && navigationHandle.b) {
            GURL url = navigationHandle.f;
            Binding binding = this.binding;
            // The mask 3 marks the context and start arguments as omitted, so the coroutine runs
            // with the scope's defaults.
            kotlinx.coroutines.BuildersKt.launch$default((TabCloseHelper) binding.scope, null, null, new NavigationFinishedBlock(binding, this, url, null, (byte) 0), 3, null);
        }
    }

    @Override
    public final void didStartNavigationInPrimaryMainFrame(NavigationHandle navigationHandle) {
        if (!navigationHandle.b) {
            return;
        }
        GURL url = navigationHandle.f;
        Binding binding = this.binding;
        kotlinx.coroutines.BuildersKt.launch$default((TabCloseHelper) binding.scope, null, null, new NavigationBlock(binding, this, url, null, (byte) 1), 3, null);
    }
}
