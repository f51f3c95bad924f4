/*
 * Creates one YCookieHelper with a new native handle on first use, but only once the preferences
 * queue is initialized. Until then it returns null; later calls return the same instance.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.yandex.cookie_helper.YCookieHelper;

public final class CookieHelperProvider
{
    public TaskQueue preferences;
    public YCookieHelper cookieHelper;
    
    public final YCookieHelper getCookieHelper() {
        if (this.cookieHelper == null && this.preferences.isInitialized()) {
            final YCookieHelper helper = new YCookieHelper();
            helper.nativeHandle = N.J(10);
            this.cookieHelper = helper;
        }
        return this.cookieHelper;
    }
}
