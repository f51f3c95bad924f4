// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; the mediation
// networks' initializer, which has no networks to start here.
package com.monetization.ads.mediation.base.initialize;

import android.content.Context;
import kotlin.Unit;

public class a {
    /** The class's companion, which callers read before they make an initializer. */
    public static final Object j = new Object();

    public final Context context;

    /** The context, the SDK settings, its configuration, the listener and the mask of defaulted arguments. */
    public a(Context context, Object settings, Object configuration, Object listener, int defaults) {
        this.context = context;
    }

    /** Starts the mediation networks: there are none here. */
    public static Object a(a initializer) {
        return Unit.INSTANCE;
    }
}
