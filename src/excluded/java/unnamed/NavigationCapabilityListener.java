/*
 * Waits until a browser tab can accept a chat request through its capability bridge, sends the
 * request once, and then stops listening. Navigation, visibility and run callbacks all rerun
 * updateChatRequestState. That method requires the tab to be the owner's active tab, not blocked
 * by wasDestroyed, with a main frame passing G(), visible, and with a ready bridge. Render process
 * loss, destruction or an unsuitable navigation call detach instead, which removes every
 * registration and clears owner.pendingCallback.
 */
package unnamed;

import com.yandex.browser.quark.capability.QuarkCapabilityJniBridge;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationCapabilityListener
        extends WebContentsObserverBase
        implements ChatRequestStateListener, Runnable {
    public final WebContents webContents;
    public final ChatRequestNavigationHandler owner;
    public final String chatId;

    public CapabilityBridge capabilityBridge;

    /**
     * Blocks sending while true; it is set at the start of an allowed navigation and refreshed
     * from C4() when a navigation finishes.
     */
    public boolean wasDestroyed;
    /**
     * Whether the tab has been seen as the active tab; once it is true, losing that status
     * detaches.
     */
    public boolean wasPrimary;

    public final void detach() {
        // Returns when observedContents is null; updateChatRequestState makes the same test before
        // doing any work.
        if (observedContents == null) {
            return;
        }
        observe(null);

        ActiveTabRegistry registry = owner.webContentsFactory;
        registry.removeListener(this);
        QuarkCapabilityJniBridge bridge = capabilityBridge;
        if (bridge != null)
            bridge.removeListener(this);

        owner.pendingCallback = null;
    }

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle handle) {
        // Ignores the event when both handle.d and C4() are true. Otherwise it continues only for
        // a navigation with i set, j clear and an allowed URL, and detaches on any other.
        if (!(handle.d && webContents.C4())) {
            if (!handle.i || handle.j || !HostValidator.isAllowedUrl(handle.f.e()))
                detach();
            else {
                // On completion the block is lifted or kept according to C4(), and then sending is
                // retried.
                wasDestroyed = webContents.C4();
                updateChatRequestState();
            }
        }
    }

    @Override
    public final void didStartNavigationInPrimaryMainFrame(NavigationHandle handle) {
        if (handle.d) {
            return;
        }

        // Before a bridge is found, an allowed URL only blocks sending until the navigation
        // finishes. Once a bridge is attached, or when the URL is not allowed, any new navigation
        // ends the listener.
        if (capabilityBridge == null && HostValidator.isAllowedUrl(handle.f.e())) {
            wasDestroyed = true;
            return;
        }

        detach();
    }

    @Override
    public final void updateChatRequestState() {
        try {
            if (observedContents == null)
                return;

            WebContents webContents = this.webContents;
            if (webContents.isDestroyed()) {
                detach();
                return;
            }

            OfflinePage offlinePage = owner.webContentsFactory.activeTab;
            WebContents persistedTab = offlinePage != null ? offlinePage.getWebContents() : null;

            // When this is not the active tab, the listener waits if it never was active and
            // detaches if it was and lost that status.
            if (persistedTab != webContents) {
                if (wasPrimary) {
                    detach();
                    return;
                }
                return;
            }

            wasPrimary = true;
            // Marked primary before the block check, so a later loss of active status still
            // detaches even while blocked.
            if (wasDestroyed) return;

            RenderFrameHost mainFrame = webContents.E();
            if (mainFrame == null || !mainFrame.G()) {
                return;
            }

            QuarkCapabilityJniBridge bridge = capabilityBridge;

            // Looks up the bridge through the tab's AliceTabComponentHolder; any null link leaves
            // bridge null, and the method returns below until a later call finds it.
            if (bridge == null) {
                Object holder = webContents.s3(AliceTabComponentHolder.class, null);
                Object component = holder != null ? ((AliceTabComponentHolder) holder).component : null;
                Object capability = component != null ? ((ActionHolder) component).capabilityProvider().value : null;
                CapabilityBridge foundBridge = capability != null ? (CapabilityBridge) capability : null;

                if (foundBridge != null) {
                    capabilityBridge = foundBridge;
                    // The bridge is stored and registered once; detach unregisters it.
                    foundBridge.addListener(this);
                    bridge = foundBridge;
                }
            }

            // Sends only when the tab's visibility is 2.
            if (bridge == null || webContents.getVisibility() != 2)
                return;

            if (!bridge.isReady())
                return;

            // Detaches before sending, so the teardown is done whether or not the send returns
            // normally.
            detach();

            // The payload is a JSON object holding only the chat id; a JSONException is rethrown
            // unchecked.
            String jsonPayload = new JSONObject()
                    .put("id", chatId)
                    .toString();

            bridge.sendMessage("client_action", "set_chat_request_mode_directive", jsonPayload);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onVisibilityChanged(int oldVisibility) {
        updateChatRequestState();
    }

    @Override
    public final void primaryMainFrameRenderProcessGone(int reason) {
        detach();
    }

    @Override
    public final void run() {
        updateChatRequestState();
    }

    @Override
    public final void webContentsDestroyed() {
        detach();
    }

    public NavigationCapabilityListener(ChatRequestNavigationHandler owner, WebContents webContents, String chatId) {
        super(null);

        this.owner = owner;
        this.webContents = webContents;
        this.chatId = chatId;

        OfflinePage persistedTab = owner.webContentsFactory.activeTab;
        WebContents trackedWebContents = persistedTab != null
                ? persistedTab.getWebContents()
                : null;

        // Initial state: primary if the owner's active tab already shows this WebContents, and
        // blocked according to C4().
        wasPrimary = trackedWebContents == webContents;
        wasDestroyed = webContents.C4();
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
