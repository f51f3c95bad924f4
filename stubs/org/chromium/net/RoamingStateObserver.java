// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.net;

public interface RoamingStateObserver {
    void a(boolean roaming);
}
