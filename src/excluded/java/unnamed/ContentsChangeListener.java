/*
 * Reacts when the selected tab changes from one tab to another, in one of three ways chosen by the
 * mode byte, and uses the value field as the object it updates. Mode 0 moves a web contents
 * binding from the old tab's contents to the new tab's. Mode 1 points a renderer target at the new
 * tab's renderer and registers a listener on that tab. Any other mode attaches an observer to the
 * new tab's contents.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

public final class ContentsChangeListener implements TabChangeListener {
    /**
     * Must be a WebContentsTracker in mode 0, a RendererTracker in mode 1 and a
     * ContentsObserverHolder otherwise, and must be set before the first callback.
     */
    public Object value;
    public final byte mode;

    public ContentsChangeListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onTabChanged(TabComponentSet tab, TabComponentSet tab2) {
        final byte mode = this.mode;
        WebContents object = null;
        Object value = this.value;
        WebContents webContents2 = null;
        switch (mode) {
            case 0: {
                final WebContentsTracker tracker = (WebContentsTracker) value;
                WebContentsBinding binding = tracker.binding;
                // When the old tab is null, detach receives null; in the same way, attach receives
                // null when the new tab is null.
                if (tab != null) {
                    object = tab.contents.getWebContents();
                }
                binding.detach(object);
                if (tab2 != null) {
                    webContents2 = tab2.contents.getWebContents();
                }
                binding.attach(webContents2);
                return;
            }
            case 1: {
                final RendererTracker rendererTracker = (RendererTracker) value;
                final RendererTarget target = rendererTracker.target;
                if (tab2 != null) {
                    final TabContents contents = tab2.contents;
                    // The tracker's current renderer and the target are set from the same value,
                    // so the two stay in step.
                    target.setRenderer(rendererTracker.currentRenderer = contents.renderer);
                    final RendererListener listener = new RendererListener();
                    listener.tracker = rendererTracker;
                    Logger6.log();
                    tab2.rendererListener = listener;
                    final boolean attached = contents.attached;
                    final TabRenderer renderer = contents.renderer;
                    // When the contents are already attached, the new listener is given
                    // onRendererCreated and then onRendererReady at once, both with the same
                    // renderer.
                    if (attached) {
                        listener.onRendererCreated(renderer);
                        listener.onRendererReady(renderer);
                    }
                } else {
                    // With no new tab, both the tracker and the target are reset to null.
                    rendererTracker.currentRenderer = null;
                    target.setRenderer(null);
                }
                return;
            }
            default:
                if (tab2 != null) {
                    tab2.contents.attachObserver((ContentsObserver) ((ContentsObserverHolder) value).observer);
                }
                return;
        }
    }
}
