// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; the one collector of the SDK's network logs.
package com.monetization.ads.utils.logger.collectors

class MobileAdsNetworkLogsCollector private constructor() {
    companion object {
        private val shared by lazy { MobileAdsNetworkLogsCollector() }

        fun getInstance(): MobileAdsNetworkLogsCollector = shared
    }
}
