// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; the adapter of a rewarded-ad network, which a network's own adapter extends.
package com.monetization.ads.mediation.rewarded;

import android.content.Context;
import java.util.Map;

public abstract class MediatedRewardedAdapter {
    public abstract void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener,
            Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void onInvalidate();
}
