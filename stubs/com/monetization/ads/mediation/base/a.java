// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.mediation.base;

public class a {
    public Object j;
    public Object a(org.chromium.components.webauthn.a p0) {
        return null;
    }
    public Object getAdapterInfo() {
        return null;
    }
}
