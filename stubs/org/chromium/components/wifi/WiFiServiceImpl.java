// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.wifi;

public class WiFiServiceImpl {
    public TaskRunner b;
}
