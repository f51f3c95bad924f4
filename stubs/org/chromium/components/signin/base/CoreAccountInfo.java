// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.signin.base;

import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.google_apis.gaia.GaiaId;

public class CoreAccountInfo {
    public final CoreAccountId a;
    public final String b;
    public final GaiaId c;

    public CoreAccountInfo(CoreAccountId id, String email, GaiaId gaiaId) {
        this.a = id;
        this.b = email;
        this.c = gaiaId;
    }
}
