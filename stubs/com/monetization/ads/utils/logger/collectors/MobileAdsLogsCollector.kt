// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; the switch for collecting the SDK's logs.
package com.monetization.ads.utils.logger.collectors

object MobileAdsLogsCollector {
    @Volatile
    private var logsCollectingEnabled = false

    fun getLogsCollectingEnabled(): Boolean = logsCollectingEnabled

    fun setLogsCollectingEnabled(enabled: Boolean) {
        logsCollectingEnabled = enabled
    }
}
