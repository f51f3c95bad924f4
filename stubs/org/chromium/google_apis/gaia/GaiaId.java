// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.google_apis.gaia;

/** An account's Gaia id. */
public class GaiaId {
    public final String a;

    public GaiaId(String id) {
        this.a = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GaiaId && ((GaiaId) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
