/*
 * Single listener type whose kind byte decides what each playback callback does to target, casting
 * target to a different class per kind. Several kinds pair up across callbacks. Kind 3 raises the
 * SENTRY blocker on activation and lowers it on interruption or deactivation, and kind 6 sets and
 * clears an active flag. Kind 21 switches playback callbacks off when closed and back on when
 * finished. A kind with no case in a callback falls to default and does nothing.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.chromium.content_public.browser.WebContents;

public final class Dispatcher2 extends DefaultPlayerListener {
    public Object target;
    public final byte kind;

    /**
     * Leaves target null; it must be assigned before any callback whose kind casts it.
     */
    public Dispatcher2(byte b) {
        this.kind = b;
    }

    /**
     * Sets target to the given observer together with the kind.
     */
    public Dispatcher2(AppScopeObserver k, byte b) {
        this.kind = b;
        this.target = k;
    }

    @Override // unnamed.DefaultPlayerListener
    public void onClosed(CloseReason reason) {
        switch (kind) {
            case 2:
                AdaptersManager adaptersManager = (AdaptersManager) this.target;
                WebContents webContents = adaptersManager.webContents;
                // A missing or destroyed WebContents resets the flags to 0, commits them and
                // forgets the reference; only a live one receives H5().
                if (webContents == null || webContents.isDestroyed()) {
                    AdapterFlags flags = adaptersManager.flags;
                    flags.getClass();
                    flags.value = 0;
                    flags.commit();
                    if (adaptersManager.webContents != null) {
                        adaptersManager.webContents = null;
                    }
                    return;
                }
                adaptersManager.webContents.H5();
                return;
            case 11:
                BannerController2 bannerController = (BannerController2) this.target;
                bannerController.dialog.dismiss();
                bannerController.anchor = null;
                bannerController.content = null;
                return;
            // Kind 15 closes the panel both on close and on finish.
            case 15:
                ((PanelController) this.target).close();
                return;
            case 17:
                ((OverlayController) this.target).hide();
                return;
            case 18:
                SuggestPopup suggestPopup = (SuggestPopup) this.target;
                // Kind 18 keeps the popup only when the close reason code is 16 and the adapter
                // still has entries for the current query; every other close dismisses it.
                if (reason.code != 16 || suggestPopup.adapter.count(suggestPopup.query.getValue()) <= 0) {
                    suggestPopup.dismiss();
                    return;
                }
                return;
            case 20:
                ((HintController) this.target).update();
                return;
            case 21:
                // Closing switches the screen's playback callbacks off; onFinished turns them back
                // on.
                PlaybackCallbacks2 playbackCallbacks = ((PlayerScreen) this.target).playbackCallbacks;
                if (playbackCallbacks != null) {
                    playbackCallbacks.setActive(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.DefaultPlayerListener
    public void onActivationChanged(ActivationInfo previous, ActivationInfo current) {
        switch (kind) {
            // Only kind 20 reacts to activation changes, running the same update as on close and
            // finish.
            case 20:
                ((HintController) this.target).update();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.DefaultPlayerListener
    public void onActivated(ActivationInfo info) {
        switch (kind) {
            case 3:
                Object obj = this.target;
                ((BlockerOwner) obj).blockers.set(BlockerType.SENTRY, true);
                return;
            case 4:
                ((BottomSheet) this.target).setShown(false);
                return;
            case 6:
                ((ActiveFlag) this.target).active = true;
                return;
            case 7:
                // Only omnibar taps hide the tooltip; other activation sources leave it shown.
                if (info.source == ActivationSource.OMNIBAR_TAP) {
                    ((TooltipController) this.target).hide();
                    return;
                }
                return;
            case 8:
                OfferParams recommendationsWatcher = (OfferParams) this.target;
                // Refresh runs only when flag 262144 is clear and the activation is not silent;
                // onRefresh is then run if one is set.
                if (!info.hasFlag(262144L) && !info.isSilent()) {
                    recommendationsWatcher.refresh();
                    RefreshTask refreshTask = recommendationsWatcher.onRefresh;
                    if (refreshTask == null) {
                        return;
                    }
                    refreshTask.run();
                    return;
                }
                return;
            case 9:
                PagerController pagerController = (PagerController) this.target;
                pagerController.pager.select(0);
                return;
            // Kind 12 releases focus on activation and again on deactivation.
            case 12:
                ((FocusController) this.target).release();
                return;
            case 13:
                ContainerHost containerHost = (ContainerHost) this.target;
                LifecycleRegistry lifecycleRegistry = containerHost.lifecycleRegistry;
                // Lifecycle moves to ON_PAUSE before the container loses focus, and to ON_STOP
                // before its children are removed and it is hidden; visibility 8 is View.GONE.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                e5e0 container = (e5e0) containerHost.views.container;
                ((ViewGroup) container.getValue()).clearFocus();
                ((ViewGroup) container.getValue()).setFocusable(false);
                ((ViewGroup) container.getValue()).setFocusableInTouchMode(false);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                ((ViewGroup) container.getValue()).removeAllViews();
                ((ViewGroup) container.getValue()).setVisibility(8);
                return;
            case 14:
                CallbackHost callbackHost = (CallbackHost) this.target;
                // The null check limits registration to one time; later activations reuse the
                // stored callback.
                if (callbackHost.callback == null) {
                    RegisteredCallback registeredCallback = new RegisteredCallback((byte) 6);
                    registeredCallback.host = callbackHost;
                    Logger6.trace();
                    callbackHost.registrar.register(registeredCallback);
                    callbackHost.callback = registeredCallback;
                    return;
                }
                return;
            case 16:
                ((RefreshController) this.target).cancel();
                return;
            case 18:
                // Dismisses only when flag 1 is set and flag 8192 is clear.
                if (!info.hasFlag(8192L) && info.hasFlag(1L)) {
                    ((SuggestPopup) this.target).dismiss();
                    return;
                }
                return;
            case 22:
                // The popup is optional; a null popup is skipped.
                HintPopup popup = (HintPopup) ((AnalyticsContext) this.target).popup;
                if (popup != null) {
                    popup.hide();
                    return;
                }
                return;
            case 23:
                ((MenuDialog) this.target).dismiss();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.DefaultPlayerListener
    public void onInterrupted() {
        switch (kind) {
            case 3:
                ((BlockerOwner) this.target).blockers.set(BlockerType.SENTRY, false);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.DefaultPlayerListener
    public void onDeactivated() {
        switch (kind) {
            // Kind 1 closes the session both on deactivation and on finish.
            case 1:
                ((SessionController) this.target).close();
                return;
            case 3:
                ((BlockerOwner) this.target).blockers.set(BlockerType.SENTRY, false);
                return;
            case 6:
                ((ActiveFlag) this.target).active = false;
                return;
            case 12:
                ((FocusController) this.target).release();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.DefaultPlayerListener
    public void onFinished() {
        switch (kind) {
            case 0:
                // Every stored entry's position is reset to -1 when playback finishes; the entries
                // stay in the map.
                Iterator iterator = ((LinkedHashMap) ((PositionRegistry) this.target).store.entries).values().iterator();
                while (iterator.hasNext()) {
                    ((PositionEntry) iterator.next()).position = -1;
                }
                return;
            case 1:
                ((SessionController) this.target).close();
                return;
            case 5:
                ((StatusController) this.target).refresh();
                return;
            case 10:
                ListenerHost listenerHost = (ListenerHost) this.target;
                // Stops the host, then unregisters this listener so later events no longer reach
                // it.
                listenerHost.stop();
                listenerHost.listeners.remove(this);
                return;
            case 15:
                ((PanelController) this.target).close();
                return;
            case 19:
                ((SearchState) this.target).session.callback = null;
                return;
            case 20:
                ((HintController) this.target).update();
                return;
            case 21:
                PlayerScreen playerScreen = (PlayerScreen) this.target;
                PlaybackCallbacks2 playbackCallbacks = playerScreen.playbackCallbacks;
                if (playbackCallbacks != null) {
                    // Turns playback callbacks back on, then dispatches any pending action; either
                    // step is skipped when its field is null.
                    playbackCallbacks.setActive(true);
                }
                PendingAction pendingAction = playerScreen.pendingAction;
                if (pendingAction != null) {
                    pendingAction.dispatch();
                    return;
                }
                return;
            case 24:
                SessionController sessionController = (SessionController) this.target;
                ((ToggleState) sessionController.toggle).setEnabled(false);
                sessionController.close();
                return;
            default:
                return;
        }
    }
}
