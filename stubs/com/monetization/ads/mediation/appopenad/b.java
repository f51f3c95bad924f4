// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.mediation.appopenad;

public class b {
    public static class a {
    }

    public Object g;
}
