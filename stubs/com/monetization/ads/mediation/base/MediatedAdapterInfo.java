// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; the versions of a mediation adapter.
package com.monetization.ads.mediation.base;

public class MediatedAdapterInfo {
    private final String adapterVersion;
    private final String networkSdkVersion;

    public MediatedAdapterInfo(String adapterVersion, String networkSdkVersion) {
        this.adapterVersion = adapterVersion;
        this.networkSdkVersion = networkSdkVersion;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    public String getNetworkSdkVersion() {
        return networkSdkVersion;
    }
}
