package org.chromium.chrome.browser.yandex;

import android.location.Location;

/** A location handed to the engine for the location cookie. */
public final class LocationProxy {
    public final Location location;

    public LocationProxy(Location location) {
        this.location = location;
    }
}
