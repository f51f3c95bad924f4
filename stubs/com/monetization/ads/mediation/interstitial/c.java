// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.mediation.interstitial;

public class c {
    public static class a {
    }

    public Object g;

    /**
     * Hands a mediation request on to the interstitial mediation (the caller passes the instance
     * itself). No ads are loaded here, so nothing is asked of any network: the request is dropped.
     * The parameters are typed Object because the caller's MediationRequest is not in this program.
     */
    public static void a(Object owner, Object request) {
    }
}
