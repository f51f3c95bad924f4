/*
 * Exposes a speech-mode UI capability. The getters return the stored id, source id and directive
 * handler. createCapabilityState packs speechGptOn and availability into a CapabilitySnapshot
 * typed SpeechModeUiCapabilityType and carrying the stored source. registerListener adds a
 * listener to the set and calls it at once with currentState. No field has an initializer, so each
 * one, listeners included, must be assigned before use.
 */
package unnamed;

import com.yandex.quark.capability.CapabilityListener;

import java.util.LinkedHashSet;

import ru.yandex.alice.protos.endpoint.capabilities.quark.speechmode.TSpeechModeUiCapability;
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability;

/**
 * Capability whose listeners are kept unique by a LinkedHashSet. Registration and state reads
 * share this object's lock.
 */
public final class SpeechModeCapability implements Capability {
    public String sourceId;
    public String id;
    public SpeechModeDirectiveHandler directiveHandler;
    public StateSource source;
    public LinkedHashSet listeners;
    public CapabilitySnapshot currentState;
    public TSpeechModeUiCapability.TState.EAvailabilityState availability;
    public boolean speechGptOn;

    /**
     * Builds a fresh snapshot from speechGptOn and availability. It does not store the result in
     * currentState.
     */
    public final CapabilitySnapshot createCapabilityState() {
        TSpeechModeUiCapability.TParameters parameters = new TSpeechModeUiCapability.TParameters(false, null, 2, null);
        TSpeechModeUiCapability.TState.ESpeechGPTState speechGPTState = TSpeechModeUiCapability.TState.ESpeechGPTState.Off;
        // On only when speechGptOn is set, otherwise Off.
        if (this.speechGptOn) {
            speechGPTState = TSpeechModeUiCapability.TState.ESpeechGPTState.On;
        }
        TSpeechModeUiCapability.TState.EAvailabilityState availabilityState = this.availability;
        TSpeechModeUiCapability tSpeechModeUiCapability = new TSpeechModeUiCapability(null, parameters, new TSpeechModeUiCapability.TState(speechGPTState, availabilityState, false, null, 8, null), null, 9, null);
        TCapability.ECapabilityType capabilityType = TCapability.ECapabilityType.SpeechModeUiCapabilityType;
        StateSource stateSource = this.source;
        return new CapabilitySnapshot(capabilityType, tSpeechModeUiCapability, stateSource);
    }

    @Override
    public final String getId_BChDJ4A() {
        return this.id;
    }

    @Override
    public final String getSource_kIMsOgw() {
        return this.sourceId;
    }

    @Override
    public final DirectiveHandler getDirectiveHandler() {
        return this.directiveHandler;
    }

    @Override
    public final synchronized CapabilityStatePayload getCurrentState() {
        // Returns the last assigned currentState, which is not rebuilt here and can differ from
        // what createCapabilityState would give now.
        return this.currentState;
    }

    @Override
    public final synchronized TokenSubscription registerListener(CapabilityListener capabilityListener) {
        TokenSubscription subscription;
        // add returns false when an equal listener is already in the set. A repeated registration
        // is then neither notified nor stored again, and it gets a FailedSubscription.
        if (this.listeners.add(capabilityListener)) {
            // Runs inside this object's lock, so the state it sees cannot change before the
            // listener is recorded.
            capabilityListener.onStateChanged(this.getCurrentState());
            // The dispose action holds this capability as owner and the listener as target.
            // ActiveSubscription wraps it as the handle that is returned.
            DisposeAction disposeAction = new DisposeAction((byte) 23);
            disposeAction.owner = this;
            disposeAction.target = capabilityListener;
            Logger6.created();
            subscription = new ActiveSubscription(disposeAction);
        } else {
            CapabilityError error = new CapabilityError("Failed to register duplicate capability listener");
            subscription = new FailedSubscription(error);
        }
        return subscription;
    }
}
