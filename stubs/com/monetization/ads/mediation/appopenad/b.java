// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.mediation.appopenad;

public class b {
    public static class a {
    }

    public Object g;

    /**
     * Hands a mediation result on to the app-open ad's callbacks (or to another listener). No ads are
     * loaded here, so there is nothing to hand on: the result is dropped. The parameters are typed
     * Object because the callers' types (AppOpenAdCallbacks, MediationResult) are not in this program.
     */
    public static void a(Object owner, Object result) {
    }
}
