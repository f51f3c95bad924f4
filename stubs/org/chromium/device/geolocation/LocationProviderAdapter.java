// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.device.geolocation;

public class LocationProviderAdapter {
    /** Tells the native side that getting the location failed. */
    public static void a(String message) {
    }
}
