/*
 * Creates cookie helpers from ProfileManager.a() and session handles built on the stored
 * profileStore task queue. createCookieHelperIfAllowed returns null unless that queue reports
 * itself enabled. profileStore must be assigned before either instance method is called.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.yandex.cookie_helper.CookieHelper;

public final class CookieHelperFactory {

    public TaskQueue profileStore;

    public static CookieHelper createCookieHelper() {
        return new CookieHelper(ProfileManager.a());
    }

    public final SessionHandle createSession() {
        Object companion = SessionHandle.companion;
        TaskQueue profileStore = this.profileStore;
        AppHelper2 helper = new AppHelper2(profileStore);
        SessionHandle session = new SessionHandle(0);
        session.helper = helper;
        Logger6.trace();
        return session;
    }

    public final CookieHelper createCookieHelperIfAllowed() {
        return this.profileStore.isEnabled() ? new CookieHelper(ProfileManager.a()) : null;
    }
}
