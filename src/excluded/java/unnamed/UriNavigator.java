/*
 * Starts URI navigation by launching a UriNavigationAction on the main dispatcher within the held
 * scope. The navigator keeps the router, history, analytics and callbacks that the action works
 * with.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriNavigator {
    public final NavigationAnalytics analytics;
    public final FeatureState callbacks;
    public final ReferenceHolder router;
    public final CoroutineScopeHolder3 scope;
    public final NavigationHistory history;

    public UriNavigator(ReferenceHolder referenceHolder, NavigationHistory historyStack, NavigationAnalytics analytics, CoroutineScopeHolder3 coroutineScopeHolder,
                        DataSource referenceHolderHelper, FeatureState navigation) {
        this.router = referenceHolder;
        this.history = historyStack;
        this.analytics = analytics;
        this.scope = coroutineScopeHolder;
        this.callbacks = navigation;
    }

    /**
     * Bit 2 of i turns history tracking off, bit 8 drops map and bit 16 drops str; autoClose is
     * always false. For example, i = 10 sets bits 2 and 8, giving trackHistory false and params
     * null while keeping str.
     */
    public static void launchWithDefaults(UriNavigator navigator, Uri uri, Map map, String str, int i) {
        boolean z2 = (i & 2) == 0;
        Map map2 = (i & 8) != 0 ? null : map;
        String str2 = (i & 16) != 0 ? null : str;
        navigator.launch(uri, z2, false, map2, str2);
    }

    /**
     * Returns once the coroutine is launched; navigation itself runs later inside the action.
     */
    public final void launch(Uri uri, boolean trackHistory, boolean autoClose, Map params, String source) {
        CoroutineContext2 dispatcher = DispatcherProvider.main;
        GINSensitiveKt.launchMainDispatcher(this.scope, dispatcher, null, new UriNavigationAction(this, uri, trackHistory, params, autoClose, source, null), 2);
    }
}
