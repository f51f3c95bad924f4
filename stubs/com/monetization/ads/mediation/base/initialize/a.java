// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.mediation.base.initialize;

public class a {
    public static class j {
    }
}
