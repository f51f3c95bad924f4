// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.signin.services;

import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;

/** Signs the browser in and out; with no account service, the account is only kept here. */
public class SigninManagerImpl implements SigninManager {
    private final IdentityManager identityManager = new IdentityManager();

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public IdentityManager b() {
        return identityManager;
    }

    @Override
    public void c(Object callback, int reason) {
        identityManager.primary = null;
    }

    @Override
    public void d(CoreAccountInfo account, Object callback) {
        identityManager.primary = account;
    }

    /** The system's accounts changed; the primary account stays until signed out. */
    public void onAccountsChanged() {
    }
}
