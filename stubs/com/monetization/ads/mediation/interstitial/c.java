// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.mediation.interstitial;

public class c {
    public static class a {
    }

    public Object g;
}
