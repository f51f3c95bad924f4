// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.signin.identitymanager;

import org.chromium.components.signin.base.CoreAccountInfo;

/** The accounts that the browser is signed in with: the primary one, or none. */
public class IdentityManager {
    /** Set by the sign-in manager. */
    public CoreAccountInfo primary;

    /** The primary account, or null. */
    public CoreAccountInfo a() {
        return primary;
    }
}
