package org.chromium.chrome.browser.yandex.cookie_helper;

import org.chromium.chrome.browser.profiles.ProfileManager;

/** The helper of the yandex cookies, whose parts are set by their numbers. */
public final class YCookieHelper extends CookieHelper {
    /** The native pointer. */
    public long nativeHandle;
    private final String[] parts = new String[16];

    public YCookieHelper() {
        super(ProfileManager.a());
    }

    /** Sets a part of the cookie (by its number); the empty string clears it. */
    public void a(int part, String value) {
        if (part >= 0 && part < parts.length) {
            parts[part] = value == null || value.isEmpty() ? null : value;
        }
    }
}
