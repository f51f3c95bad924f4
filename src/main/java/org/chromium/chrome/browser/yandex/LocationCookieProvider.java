package org.chromium.chrome.browser.yandex;

/** Provides the location for the location cookie. */
public final class LocationCookieProvider {
    /** The native pointer. */
    public long a;
}
