/*
 * Runs one of many teardown actions when run2 is called. The kind byte, fixed at construction,
 * selects the branch, and target, set afterwards, supplies the object to tear down. Branches
 * remove observers or listeners, cancel pending work, dismiss dialogs, close sessions or release
 * native handles. target must be assigned, with the type the chosen branch casts to, before run2
 * runs.
 */
package unnamed;

import J.N;

import com.yandex.browser.dpidetector.DpiDetectorBridge;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.chromium.components.browser_ui.accessibility.yandex.YandexFontSizePrefs;

public final class CleanupTask implements AppScopeObserver {
    /**
     * Set after construction and cast in run2. A wrongly typed value throws ClassCastException,
     * and a null value fails on first use.
     */
    public Object target;
    public final byte kind;

    public CleanupTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run2() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.yandex.browser.tabs.alicereader.AliceReaderSession readerSession = (com.yandex.browser.tabs.alicereader.AliceReaderSession) target;
                VoiceReaderController2 voiceReader = readerSession.voiceReader;
                ReaderObserver readerObserver = readerSession.readerObserver;
                voiceReader.observers.removeObserver(readerObserver);
                return;
            case 1:
                NativeBridgeOwner bridgeOwner = (NativeBridgeOwner) target;
                NativeBridge bridge = bridgeOwner.bridge;
                if (bridge != null) {
                    // The native object is released and the field is cleared, so a second run
                    // finds bridge null and skips the release.
                    N.VJO(69, bridge.nativePtr, bridge);
                    bridgeOwner.bridge = null;
                }
                return;
            case 2:
                CallbackHolder callbackHolder = (CallbackHolder) target;
                callbackHolder.callback = null;
                callbackHolder.setListener(null);
                return;
            case 3:
                PlayerHolder playerHolder = (PlayerHolder) target;
                // destroyed is set before the player is reset, even when there is no player.
                playerHolder.destroyed = true;
                MediaPlayerWrapper player = playerHolder.player;
                if (player != null) {
                    player.reset();
                    playerHolder.player.setListener(null);
                    playerHolder.player = null;
                }
                return;
            case 4:
                ObserverRegistration registration = (ObserverRegistration) target;
                ServiceHolder serviceHolder = registration.serviceHolder;
                ServiceObserver serviceObserver = registration.observer;
                ((ObservableService) serviceHolder.service).removeObserver(serviceObserver);
                return;
            case 5:
                ViewObserverRegistration viewRegistration = (ViewObserverRegistration) target;
                ObservableOwner owner = viewRegistration.owner;
                OwnerObserver ownerObserver = viewRegistration.observer;
                owner.observers.removeObserver(ownerObserver);
                viewRegistration.view.destroy();
                return;
            case 6:
                PrefObserverRegistration prefRegistration = (PrefObserverRegistration) target;
                ((ProfileServices) prefRegistration.servicesProvider.get()).prefChanges.unsubscribe(prefRegistration.listener);
                return;
            case 7:
                JobsController jobsController = (JobsController) target;
                // Every tracked job is cancelled before the listener is removed. The listener is
                // removed only when the registry holder has a value.
                for (Cancellable job : (Collection<Cancellable>) jobsController.jobs.values()) {
                    job.cancel(null);
                }
                ListenerRegistry listenerRegistry = (ListenerRegistry) jobsController.registryHolder.value;
                if (listenerRegistry != null) {
                    listenerRegistry.removeListener(jobsController.listener);
                }
                return;
            case 8:
                // Each map key is an event source and its value is the callback subscribed to it.
                // Every pair is unsubscribed.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) target).entrySet()) {
                    ((EventSource) entry.getKey()).unsubscribe((Function1) entry.getValue());
                }
                return;
            case 9:
                TabObserverRegistration tabRegistration = (TabObserverRegistration) target;
                TabService tabService = (TabService) tabRegistration.serviceProvider.get();
                TabObserver tabObserver = tabRegistration.observer;
                tabService.model.observers.removeObserver(tabObserver);
                return;
            case 10:
                DpiDetectorController dpiController = (DpiDetectorController) target;
                DpiDetectorBridge dpiBridge = dpiController.bridge;
                // Unlike case 1, bridge is cleared even when it was already null. The listener is
                // removed only when one is present.
                if (dpiBridge != null) {
                    N.VJO(13, dpiBridge.nativePtr, dpiBridge);
                }
                dpiController.bridge = null;
                DpiListener dpiListener = dpiController.listener;
                if (dpiListener != null) {
                    dpiController.registry.removeListener(dpiListener);
                }
                return;
            case 11:
                FontSizeObserverHolder fontHolder = (FontSizeObserverHolder) target;
                YandexFontSizePrefs fontSizePrefs = (YandexFontSizePrefs) fontHolder.prefs;
                FontSizeObserver fontObserver = (FontSizeObserver) fontHolder.observer;
                fontSizePrefs.c.removeObserver(fontObserver);
                return;
            case 12:
                CallbackRegistration callbackRegistration = (CallbackRegistration) target;
                callbackRegistration.registry.unregister(callbackRegistration.callback);
                return;
            case 13:
                NativeResourceOwner resourceOwner = (NativeResourceOwner) target;
                NativeHandle handle = resourceOwner.handle;
                // The native handle is released at most once, but delegate.release() runs on every
                // call.
                if (handle != null) {
                    N.VJ(10, handle.nativePtr);
                    resourceOwner.handle = null;
                }
                resourceOwner.delegate.release();
                return;
            case 14:
                ObservingTask observingTask = (ObservingTask) target;
                ObservableSource source = observingTask.source;
                SourceObserver sourceObserver = observingTask.observer;
                source.observers.removeObserver(sourceObserver);
                CancellableTask pendingTask = observingTask.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                return;
            case 15:
                ServiceObserverHolder serviceObserverHolder = (ServiceObserverHolder) target;
                ObservedService observedService = (ObservedService) serviceObserverHolder.serviceProvider.get();
                ServiceListener serviceListener = serviceObserverHolder.listener;
                observedService.listeners.removeObserver(serviceListener);
                return;
            case 16:
                ItemTracker itemTracker = (ItemTracker) target;
                // Items are cleared before the callback is unregistered. Case 22 does the same for
                // EntryTracker.
                itemTracker.items.clear();
                itemTracker.registry.unregister(itemTracker.callback);
                return;
            case 17:
                DialogHost dialogHost = (DialogHost) target;
                DialogHandle dialog = dialogHost.dialog;
                if (dialog != null) {
                    // dismiss is called only when a dialog exists, and the field is cleared either
                    // way.
                    dialog.dismiss();
                }
                dialogHost.dialog = null;
                return;
            case 18:
                ((Releasable) target).release();
                return;
            case 19:
                RegistryEntry registryEntry = ((EntryHolder) target).entry;
                EntryRegistry entryRegistry = (EntryRegistry) registryEntry.owner;
                // Listeners run only when the entry was actually in the registry, so running this
                // twice notifies them once.
                if (entryRegistry.entries.remove(registryEntry)) {
                    ListenerList changeListeners = entryRegistry.changeListeners;
                    ItemIterator iterator = StringFormat.iterate(changeListeners, changeListeners);
                    while (iterator.hasNext()) {
                        ((Runnable) iterator.next()).run();
                    }
                }
                return;
            case 20:
                ActiveSession activeSession = ((SessionWrapper) target).state.session;
                if (activeSession != null) {
                    activeSession.close();
                }
                return;
            case 21:
                SlotRegistration slotRegistration = (SlotRegistration) target;
                Slot slot = slotRegistration.slot;
                // Clears the slot only while it still points at this registration, so a newer
                // registration set in the meantime stays in place.
                if (slot.current == slotRegistration) {
                    slot.current = null;
                }
                return;
            case 22:
                EntryTracker entryTracker = (EntryTracker) target;
                entryTracker.items.clear();
                entryTracker.registry.unregister(entryTracker.callback);
                return;
            case 23:
                LiveDataObserverHolder liveDataHolder = (LiveDataObserverHolder) target;
                ((ObservableData) liveDataHolder.dataProvider.get()).removeObserver(liveDataHolder.observer);
                return;
            // Reached for kind 24 and for any value not listed above.
            default:
                ((DisposableResource) target).dispose();
                return;
        }
    }
}
