// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; the mediation
// networks' initializer, which has no networks to start here.
package com.monetization.ads.mediation.base.initialize;

import android.content.Context;

public class MediationInitializer {
    /** The class's companion, which callers read before they make an initializer. */
    public static final Object Companion = new Object();

    public final Context context;

    /** The context, the SDK settings, its configuration, the listeners and the mask of defaulted arguments. */
    public MediationInitializer(Context context, Object settings, Object configuration, Object listeners, int defaults) {
        this.context = context;
    }
}
