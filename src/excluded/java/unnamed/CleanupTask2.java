/*
 * Undoes one attachment per instance when release is called. Depending on the mode byte fixed at
 * construction, it clears callbacks, unregisters listeners or observers, resets controller fields,
 * or destroys a native bridge. target is set after construction and read only inside release,
 * where it is cast to the shape each mode expects. The modes that destroy a native object null
 * their reference afterwards, so a second release skips that native call.
 */
package unnamed;

import J.N;

import com.yandex.browser.summarization.core.article.SummarizationArticleTabBridge;
import com.yandex.browser.tabs.videotranslator.VideoTranslateTabPromoBridge;
import com.yandex.browser.videotranslate.VideoTranslationControllerBridge;

import org.chromium.chrome.browser.tab.TabWebContentsDelegateAndroid;
import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

/**
 * Each instance releases one kind of resource, chosen by switching_field; target must be the type
 * its mode expects, or ClassCastException follows.
 */
public final class CleanupTask2 implements Releasable {
    /**
     * Fixed at construction. Values 0 to 12 pick a named case, and any other value, negatives
     * included, takes the default branch.
     */
    public final byte switching_field;
    /**
     * Must be set before release. Its required type depends on the mode, for example a
     * PendingRegistration for mode 4 or a TabHolder for mode 5 and the default branch.
     */
    public Object target;

    public CleanupTask2(byte mode) {
        this.switching_field = mode;
    }

    @Override
    public final void release() {
        switch (this.switching_field) {
            // Modes 0 and 3 only detach a callback, from a CallbackHolder and a Holder3
            // respectively.
            case 0:
                ((CallbackHolder) this.target).setCallback(null);
                return;
            case 1:
                ((WebContents) ((NavigationHandler) this.target).webContents).a1(AliceTabComponentHolder.class);
                return;
            case 2:
                NavigationHandler navigationHandler = (NavigationHandler) this.target;
                ((GestureListenerManagerImpl) navigationHandler.gestureManager).h((PointerState) navigationHandler.webContents);
                return;
            case 3:
                ((Holder3) this.target).setCallback(null);
                return;
            case 4:
                PendingRegistration pendingRegistration = (PendingRegistration) this.target;
                // The registry entry is removed before the listener.
                pendingRegistration.registry.unregister(pendingRegistration.key);
                pendingRegistration.listener.remove(pendingRegistration.listenerKey);
                return;
            case 5:
                // Here the holder's second slot carries the TabState; its pending data is dropped
                // and it is marked not visible.
                TabState tabState = (TabState) ((TabHolder) this.target).second;
                tabState.pendingData = null;
                tabState.visible = false;
                return;
            case 6:
                CallbackRemover callbackRemover = (CallbackRemover) this.target;
                // The owner's pending reference is cleared before unregistering from the supplied
                // container.
                callbackRemover.owner.pending = null;
                ((Container) callbackRemover.supplier.get()).owner.owner.unregister(callbackRemover);
                return;
            case 7:
                SelectionPopupControllerImpl selectionPopupControllerImpl = ((SelectionHolder) this.target).controller;
                // Afterwards the controller's callbacks are reset to shared defaults and its
                // references dropped.
                selectionPopupControllerImpl.h();
                selectionPopupControllerImpl.f = ClearDispatcher.INSTANCE;
                selectionPopupControllerImpl.g = ProviderDispatcher.TYPE_13;
                selectionPopupControllerImpl.E = null;
                selectionPopupControllerImpl.F = null;
                selectionPopupControllerImpl.H = null;
                return;
            case 8:
                SummarizationController summarizationController = (SummarizationController) this.target;
                SummarizationArticleTabBridge summarizationArticleTabBridge = summarizationController.bridge;
                // The native bridge is destroyed once, then nulled so a second release does
                // nothing.
                if (summarizationArticleTabBridge != null) {
                    N.VJO(54, summarizationArticleTabBridge.b, summarizationArticleTabBridge);
                    summarizationController.bridge = null;
                    return;
                }
                return;
            case 9:
                ObserverHolder observerHolder = (ObserverHolder) this.target;
                observerHolder.registry.unregister(observerHolder.observer);
                return;
            case 10:
                PromoHolder promoHolder = (PromoHolder) this.target;
                // The state is read before the bridge check but used only when a bridge exists.
                // With no bridge this mode does nothing, not even a hide.
                ActionHolder3 actionHolder3 = promoHolder.state;
                VideoTranslateTabPromoBridge videoTranslateTabPromoBridge = promoHolder.promoBridge;
                if (videoTranslateTabPromoBridge != null) {
                    // Hides the promo only if it was shown and its lazy state exists, so the view
                    // is never created just to hide it.
                    if (promoHolder.promoShown && actionHolder3.isInitialized()) {
                        ((PromoView) ((ReferenceHolder) actionHolder3.getValue()).get()).hide();
                    }
                    VideoTranslateTabPromoBridge videoTranslateTabPromoBridge2 = promoHolder.promoBridge;
                    N.VJO(91, videoTranslateTabPromoBridge2.b, videoTranslateTabPromoBridge2);
                    promoHolder.promoBridge = null;
                    return;
                }
                return;
            case 11:
                ControllerState controllerState = ((ControllerHolder) this.target).controller;
                VideoTranslationControllerBridge videoTranslationControllerBridge = controllerState.bridge;
                // The bridge is destroyed once; a later release finds null and returns.
                if (videoTranslationControllerBridge != null) {
                    N.VJO(95, videoTranslationControllerBridge.b, videoTranslationControllerBridge);
                    controllerState.bridge = null;
                    return;
                }
                return;
            case 12:
                CallbackOwner callbackOwner = (CallbackOwner) this.target;
                // The owner's callback is cleared only with the experiment enabled; the child's
                // always is.
                if (Experiments.INSTANCE.isEnabled()) {
                    callbackOwner.setCallback(null);
                }
                callbackOwner.child.setCallback(null);
                return;
            default:
                // Reached by every mode not matched above. The TabHolder carries a DialogHost
                // first, a ReferenceHolder whose get yields the ContentHolder second, and the web
                // contents delegate third.
                TabHolder tabHolder = (TabHolder) this.target;
                ((DialogHost) tabHolder.first).callback = null;
                ReferenceHolder referenceHolder = (ReferenceHolder) tabHolder.second;
                // The first native call runs only while the content holder still has a native
                // owner.
                if (((ContentHolder) referenceHolder.get()).owner != null) {
                    N.VIJ(89, 1, ((ContentHolder) referenceHolder.get()).owner.nativePtr);
                }
                TabWebContentsDelegateAndroid tabWebContentsDelegateAndroid = (TabWebContentsDelegateAndroid) tabHolder.third;
                tabWebContentsDelegateAndroid.d = null;
                tabWebContentsDelegateAndroid.e = null;
                // The owner is fetched again through get. When present it goes to a second native
                // call and is then cleared, so a repeat release skips both native calls and only
                // re-clears the callback and delegate fields.
                ContentHolder contentHolder = (ContentHolder) referenceHolder.get();
                NativeHandle nativeHandle = contentHolder.owner;
                if (nativeHandle != null) {
                    N.VJ(321, nativeHandle.nativePtr);
                    contentHolder.owner = null;
                    return;
                }
                return;
        }
    }
}
