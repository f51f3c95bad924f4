package com.yandex.quark.capability;

import unnamed.CapabilityStatePayload;

/**
 * Told each time a capability's state changes.
 */
public interface CapabilityListener {
    void onStateChanged(CapabilityStatePayload state);
}
