// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.google_apis.gaia;

public class CoreAccountId {
    public final GaiaId a;

    public CoreAccountId(GaiaId id) {
        this.a = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoreAccountId && ((CoreAccountId) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
