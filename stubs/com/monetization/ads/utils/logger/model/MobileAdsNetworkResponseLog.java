// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.utils.logger.model;

public class MobileAdsNetworkResponseLog {
    public static Object a() {
        return null;
    }
}
