package com.yandex.quark.capability;

import unnamed.PlatformInfo2;

/**
 * Told each time a capability's state changes.
 */
public interface CapabilityListener {
    void onStateChanged(PlatformInfo2 state);
}
