/*
 * Reacts to a WebContents becoming ready and to destruction. The behavior depends on kind, and
 * target is cast to a type specific to each kind. Kind 0 attaches the contents to the tab's info
 * bar container, and on destroy detaches the container's view and clears it. Kind 1 binds a
 * TabProtectBridge through a native call and posts a task at the front of a handler's queue,
 * undoing both on destroy. Other kinds move a native registration of a task from the previous
 * contents to the new one.
 */
package unnamed;

import J.N;

import android.view.View;
import android.view.ViewGroup;

import com.yandex.browser.tabs.protect.TabProtectBridge;

import org.chromium.chrome.browser.infobar.InfoBarContainer;
import org.chromium.content_public.browser.WebContents;

public final class TabWebContentsHandler implements WebContentsListener {
    public final byte kind;
    public Object target;

    public TabWebContentsHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onWebContentsReady(WebContents webContents) {
        switch (kind) {
            case 0:
                InfoBarContainer container = (InfoBarContainer) ((TabNavigation) target).infoBarContainer;
                if (container != null) {
                    container.f(webContents);
                }
                break;
            case 1:
                ServiceHub hub = (ServiceHub) target;
                TabProtectBridge bridge = (TabProtectBridge) hub.secondary;
                // The native call's return value becomes the bridge's pointer, which onDestroy
                // passes back and then zeroes.
                bridge.nativePointer = N.JOO(24, bridge, webContents);
                HandlerHolder handlerHolder = (HandlerHolder) hub.primary;
                // postAtFrontOfQueue runs the task ahead of messages already waiting in the
                // handler's queue.
                handlerHolder.handler.postAtFrontOfQueue((PostedTask) hub.tertiary);
                break;
            default:
                ServiceHub observerHub = (ServiceHub) target;
                PostedTask task = (PostedTask) observerHub.tertiary;
                WebContents previous = (WebContents) observerHub.primary;
                // The previous contents are passed to the same native call with null before the
                // new contents are stored and passed with the task; a present task also runs at
                // once.
                if (previous != null) {
                    N.VOO(51, previous, null);
                }
                observerHub.primary = webContents;
                N.VOO(51, webContents, task);
                if (task != null) {
                    task.run();
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        switch (kind) {
            case 0:
                InfoBarContainer container = (InfoBarContainer) ((TabNavigation) target).infoBarContainer;
                if (container != null) {
                    // The view is removed from whatever parent holds it before the container's
                    // contents are cleared.
                    View view = container.b;
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    container.f(null);
                }
                break;
            case 1:
                ServiceHub hub = (ServiceHub) target;
                ((HandlerHolder) hub.primary).handler.removeCallbacks((PostedTask) hub.tertiary);
                TabProtectBridge bridge = (TabProtectBridge) hub.secondary;
                N.VJO(86, bridge.nativePointer, bridge);
                bridge.nativePointer = 0;
                break;
            default:
                ServiceHub observerHub = (ServiceHub) target;
                WebContents previous = (WebContents) observerHub.primary;
                if (previous != null) {
                    N.VOO(51, previous, null);
                }
                // Cleared so a later ready event has no previous contents to unbind.
                observerHub.primary = null;
                break;
        }
    }
}
