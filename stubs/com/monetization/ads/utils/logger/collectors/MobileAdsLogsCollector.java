// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.utils.logger.collectors;

public class MobileAdsLogsCollector {
    public static final MobileAdsLogsCollector INSTANCE = new MobileAdsLogsCollector();
    public boolean getLogsCollectingEnabled() {
        return false;
    }
}
