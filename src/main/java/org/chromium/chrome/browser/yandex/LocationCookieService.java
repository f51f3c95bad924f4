package org.chromium.chrome.browser.yandex;

/** The service that keeps the location cookie of a profile. */
public final class LocationCookieService {
    /** The native pointer. */
    public long a;
}
