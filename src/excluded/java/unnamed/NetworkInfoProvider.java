/*
 * Builds network info objects that pair a session from the session provider with the Android
 * connectivity manager for the held context. A static block tries once, at class load, to
 * construct the default provider factory reflectively through its no-argument constructor, and the
 * shared default stays null if any exception is thrown. Each build returns a fresh info object
 * with its own lock, refreshed at once when a context is present.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkInfoProvider extends NetworkInfoBase {

    public static final ProviderFactory DEFAULT_FACTORY;

    static {
        ProviderFactory factory = null;
        try {
            Class<? extends ProviderFactory> clazz =
                DefaultProviderFactory.class.asSubclass(ProviderFactory.class);
            factory =
                clazz.getConstructor(null).newInstance(null);
            factory.getClass();
        } catch (Exception e) {
            // Without a loadable factory the default stays null.
        }
        DEFAULT_FACTORY = factory;
    }

    public SessionProvider sessionProvider;
    public Context context;

    @Override
    public final NetworkInfo buildNetworkInfo() {
        NetworkInfo base = this.sessionProvider.buildSession();
        Context ctx = context;
        NetworkInfoImpl info = new NetworkInfoImpl();
        info.lock = new Object();
        info.base = base;
        info.context = ctx;

        if (ctx != null) {
            final Object connectivityManager = ctx.getSystemService("connectivity");
            info.connectivityManager = (ConnectivityManager) connectivityManager;
            // A SecurityException during refresh is swallowed and the info is still returned, only
            // without a completed refresh.
            try {
                info.refresh();
                Logger6.trace();
                return info;
            } catch (SecurityException securityException) {
                Logger6.trace();
                return info;
            }
        } else {
            // With no context there is no connectivity manager and no refresh, so the info carries
            // only its base session.
            info.connectivityManager = null;
            Logger6.trace();
            return info;
        }
    }

    @Override
    public final ProviderBase getProvider() {
        return sessionProvider;
    }
}
