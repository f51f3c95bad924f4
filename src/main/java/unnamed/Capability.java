/*
 * Contract for a capability: it exposes its current state payload, a directive handler, id and
 * source strings, and listener registration that returns a subscription token.
 */
package unnamed;

import com.yandex.quark.capability.CapabilityListener;

public interface Capability {
    CapabilityStatePayload getCurrentState();

    DirectiveHandler getDirectiveHandler();

    String getId_BChDJ4A();

    String getSource_kIMsOgw();

    TokenSubscription registerListener(CapabilityListener capabilityListener);
}
