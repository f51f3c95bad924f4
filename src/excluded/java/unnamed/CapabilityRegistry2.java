/*
 * Mirrors locally known capabilities to a platform through the dispatcher's transport, driven by
 * lifecycle states and capability events. onEvent stores each Registered capability in the map
 * under CapabilityLogger.toKey of its id, attaches a CapabilityObserver to it and tries to
 * register it; an Unregistered event removes the entry and sends an unregister call. Outgoing
 * calls happen only while enabled is true, which onStateChanged controls. Entering ordinal 2
 * replays every stored capability and then sends capabilitiesReady, so capabilities that arrived
 * while disabled are registered later. Both callbacks are synchronized, while the register and
 * unregister methods read the volatile flag without the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class CapabilityRegistry2 implements CapabilityListener, LifecycleAware {
    public CapabilityDispatcher dispatcher;
    /**
     * Insertion-ordered, so the replay in onStateChanged registers capabilities in the order they
     * were first stored.
     */
    public LinkedHashMap capabilities;
    /**
     * Volatile because registerCapability and unregisterCapability are public and read the flag
     * without holding this object's lock.
     */
    public volatile boolean enabled;

    @Override
    public final synchronized void onStateChanged(final LifecycleState state) {
        // Ordinals 0 and 3 disable; 3 also drops every stored capability, so a later enable has
        // nothing to replay. Ordinal 2 enables. Any ordinal outside 0–3 throws ParseFailure.
        switch (state.ordinal()) {
            case 0: {
                enabled = false;
                break;
            }
            case 1: {
                // state is left unchanged
                break;
            }
            case 2: {
                enabled = true;

                // The replay runs after enabled is set; otherwise registerCapability would skip
                // every capability.
                for (Capability capability : (Collection<Capability>) capabilities.values()) {
                    registerCapability(capability);
                }

                // Sent only after every replayed register call has returned, because
                // transport.call is called synchronously.
                dispatcher.send(PlatformMessages.capabilitiesReady);
                break;
            }
            case 3: {
                enabled = false;
                capabilities.clear();
                break;
            }
            default:
                throw new ParseFailure(0);
        }
    }

    /**
     * Does nothing while disabled. Otherwise it sends one request carrying the id, the current
     * state, the names of the supported directives, and a flag that is true only for ImageSource5
     * instances.
     */
    public final void registerCapability(final Capability capability) {
        if (enabled) {
            final CapabilityDispatcher dispatcher = this.dispatcher;

            final String platformCapabilityId = capability.getId_BChDJ4A();
            final CapabilityStatePayload disableFetchState = capability.getCurrentState();
            final Iterable supportedDirectives = (Iterable) capability.getDirectiveHandler().getSupportedDirectives();
            // The capacity is only a hint; the list grows as directive names are added.
            final ArrayList supported = new ArrayList(CollectionsUtil.sizeOrDefault(supportedDirectives, 10));
            for (Directive directive : (Iterable<Directive>) supportedDirectives) {
                supported.add(directive.name);
            }

            final Boolean shouldDisableFetch = capability instanceof ImageSource5;
            final RegisterCapabilityRequest request = new RegisterCapabilityRequest(platformCapabilityId, disableFetchState, supported, shouldDisableFetch);
            CallResult response = dispatcher.transport.call(request);

            // A non-success result and a success with a null value both end silently. Only a
            // non-null success value leads to logging the capability id.
            SuccessResult data;
            if (response instanceof SuccessResult) {
                data = (SuccessResult)response;
            } else {
                data = null;
            }

            if (data != null) {
                Object success = data.value;
                if (success != null) {
                    final CapabilityResponse result = (CapabilityResponse)success;
                    final String nonNullCapabilityId = capability.getId_BChDJ4A();
                    CapabilityLogger.log(nonNullCapabilityId);
                }
            }
        }
    }

    /**
     * Mirrors registerCapability for removal. It sends an unregisterPlatformCapability call
     * carrying only the id and logs the id on a non-null success value.
     */
    public final void unregisterCapability(final String platformCapabilityId) {
        if (enabled) {
            final CapabilityDispatcher dispatcher = this.dispatcher;
            final UnregisterPayload request = new UnregisterPayload();
            request.capabilityId = platformCapabilityId;
            Logger8.mark();
            final PlatformCall messageIdentifier = new PlatformCall("unregisterPlatformCapability", request);
            final CallResult response = dispatcher.transport.call(messageIdentifier);

            SuccessResult data;
            if (response instanceof SuccessResult) {
                data = (SuccessResult)response;
            } else {
                data = null;
            }

            if (data != null) {
                Object success = data.value;
                if (success != null) {
                    final CapabilityResponse result = (CapabilityResponse)success;
                    CapabilityLogger.log(platformCapabilityId);
                }
            }
        }
    }

    @Override
    public final synchronized void onEvent(final CapabilityEvent event) {
        if (event instanceof Registered) {
            final String capabilityId = ((Registered)event).capability.getId_BChDJ4A();
            final Object key = CapabilityLogger.toKey(capabilityId);

            // A duplicate id is only logged. The stored capability and its observer stay as they
            // are, and no new register call is made.
            final boolean simpleCapabilityReused = capabilities.containsKey(key);
            if (simpleCapabilityReused) {
                CapabilityLogger.log(capabilityId);
            } else {
                LinkedHashMap capabilities = this.capabilities;

                final Object capabilityKey = CapabilityLogger.toKey(capabilityId);
                final Capability simpleCapability = ((Registered)event).capability;
                capabilities.put(capabilityKey, simpleCapability);

                final Capability observableCapability = ((Registered)event).capability;
                final CapabilityObserver capabilityObserver = new CapabilityObserver();
                // The observer gets this registry and the id so it can report back for that
                // capability.
                capabilityObserver.registry = this;
                capabilityObserver.capabilityId = capabilityId;

                Logger8.mark();

                observableCapability.registerListener(capabilityObserver);
                // Registered after it is stored, so a capability that arrives while disabled is
                // still registered by the next enable replay.
                registerCapability(((Registered)event).capability);
            }
        } else {
            if (!(event instanceof Unregistered)) {
                // Any event other than Registered or Unregistered is rejected with ParseFailure.
                throw new ParseFailure(0);
            }

            final String capabilityId = ((Unregistered)event).capability.getId_BChDJ4A();

            // The unregister call is sent only if the id was stored, so repeated or unknown
            // Unregistered events cause no platform call.
            final boolean capabilityRemoved = capabilities.remove(CapabilityLogger.toKey(((Unregistered)event).capability.getId_BChDJ4A())) != null;
            if (capabilityRemoved) {
                // While disabled, removal is local only; the next replay will no longer include
                // this capability.
                if (enabled) {
                    unregisterCapability(capabilityId);
                }
            }
        }
    }
}
