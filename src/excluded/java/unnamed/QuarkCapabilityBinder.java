/*
 * Keeps two listeners attached to whichever capability source is current. The constructor builds
 * the listeners, registers a callback with the tab helper, binds the host's active source and
 * subscribes a prefs event to the app scope. setSource moves both listeners from the previous
 * source to the new one, clears lastSourceId and notifies onChange. isCapabilityAvailable is true
 * only when a source is set, its registry state equals 1 and its bridge exists and reports
 * support.
 */
package unnamed;

import com.yandex.browser.quark.capability.QuarkCapabilityJniBridge;

public final class QuarkCapabilityBinder {

    public final CapabilityHost host;
    public final SchedulerHandle scheduler;
    public ActionHolder currentSource;
    public Long lastSourceId;
    public ActionDispatcher17 onChange;

    public final SourceListener sourceListener;
    public final ActionRunnable4 capabilityListener;

    public QuarkCapabilityBinder(CapabilityHost host, SchedulerHandle scheduler,
            TabHelper tabHelper, AppScope appScope) {
        this.host = host;
        this.scheduler = scheduler;

        // Both listeners are created before the setSource call below, because setSource registers
        // them on the initial source.
        this.sourceListener = new SourceListener();
        this.sourceListener.owner = this;
        Logger6.record();

        this.capabilityListener = new ActionRunnable4((byte) 5);
        this.capabilityListener.target = this;
        Logger6.record();

        CapabilityCallback callback = new CapabilityCallback((byte) 2);
        callback.owner = this;
        Logger6.record();
        tabHelper.register(callback);

        setSource(host.getActiveSource());

        PrefsEvent prefsEvent = new PrefsEvent((byte) 2);
        prefsEvent.owner = this;
        Logger6.record();
        appScope.subscribe(prefsEvent);
    }

    public final void setSource(ActionHolder source) {
        ActionHolder previous = this.currentSource;
        // Passing the current source returns early, with no re-registration, no reset of
        // lastSourceId and no onChange call.
        if (source == previous) {
            return;
        }
        ActionRunnable4 listener = this.capabilityListener;
        SourceListener registryListener = this.sourceListener;
        if (previous != null) {
            previous.getRegistry().unregister(registryListener);
            // The bridge may be null. In that case only the registry listener is moved.
            QuarkCapabilityJniBridge bridge = (CapabilityBridgeImpl) previous.getCapabilityBridge().bridge;
            if (bridge != null) {
                bridge.removeObserver(listener);
            }
        }
        this.currentSource = source;
        if (source != null) {
            source.getRegistry().register(registryListener);
            QuarkCapabilityJniBridge bridge = (CapabilityBridgeImpl) source.getCapabilityBridge().bridge;
            if (bridge != null) {
                bridge.addObserver(listener);
            }
        }
        this.lastSourceId = null;
        ActionDispatcher17 onChange = this.onChange;
        if (onChange != null) {
            onChange.run();
        }
    }

    public final boolean isCapabilityAvailable() {
        ActionHolder source = this.currentSource;
        if (source == null || source.getRegistry().getState() != 1) {
            return false;
        }
        QuarkCapabilityJniBridge bridge = (CapabilityBridgeImpl) source.getCapabilityBridge().bridge;
        // A present bridge still counts only if isSupported returns true.
        return bridge != null && bridge.isSupported();
    }
}
