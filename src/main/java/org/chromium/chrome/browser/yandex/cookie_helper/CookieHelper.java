package org.chromium.chrome.browser.yandex.cookie_helper;

import java.util.HashMap;
import java.util.Map;

import org.chromium.chrome.browser.profiles.Profile;

/** Reads and writes the cookies of a profile that the browser's own features need. */
public class CookieHelper {
    public final Profile profile;
    /** The cookies by name. */
    protected final Map<String, String> cookies = new HashMap<>();
    private boolean destroyed;

    public CookieHelper(Profile profile) {
        this.profile = profile;
    }

    /** Asks for a cookie; the callback hears of it. */
    public void getCookie(String name, Object callback) {
    }

    /** Asks for the cookies of an origin; the callback hears of them. */
    public void c(String origin, Object callback) {
    }

    /** Sends the cookies to the engine's store. */
    public void sync() {
    }

    /** Destroys the helper. */
    public void b() {
        destroyed = true;
        cookies.clear();
    }
}
