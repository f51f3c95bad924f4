// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.signin.services;

import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;

public interface SigninManager {
    /** Whether signing in (and out) is allowed. */
    boolean a();

    /** The identity manager. */
    IdentityManager b();

    /** Signs out, for the reason given; the callback hears when it is done. */
    void c(Object callback, int reason);

    /** Signs in with the account; the callback hears when it is done. */
    void d(CoreAccountInfo account, Object callback);
}
