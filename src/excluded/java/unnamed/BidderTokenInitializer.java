/*
 * Checks once, at construction, whether the bidder token must be fetched again by comparing its
 * stored save time with a configured lifetime. When a fetch is needed it submits a task carrying
 * the scope, the token source and this initializer. Intent callbacks are ignored.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class BidderTokenInitializer implements IntentListener {
    public final Application application;
    public final BidderTokenStorage tokenStorage;

    public BidderTokenInitializer(Application application, BidderTokenStorage tokenStorage, FieldsHolder fieldsHolder, BidderScope bidderScope, TokenSource tokenSource) {
        this.application = application;
        this.tokenStorage = tokenStorage;
        // The lifetime is in seconds and converted to ms; e.g. 3600 s becomes 3,600,000 ms, so a
        // token saved 2 hours ago (7,200,000 ms) is refreshed. A missing setting gives 0, which
        // makes any saved token stale as soon as time has moved past its save time.
        long ttlSeconds = AppUtils2.getIntWithDefault(BidderConfig.instance, "token_ttl_sec", 0);
        long millis = TimeUnit.SECONDS.toMillis(ttlSeconds);
        // getClass() here throws NullPointerException if the storage has no prefs object.
        tokenStorage.prefs.getClass();
        long longPref = Prefs.getLongPref("morda_bidder_token_saved_at", 0L);
        // Refresh the token when none was saved or the saved one is older than its lifetime.
        if (longPref == 0 || System.currentTimeMillis() - longPref > millis) {
            DelayedRunnableTask delayedRunnableTask = new DelayedRunnableTask((byte) 0);
            delayedRunnableTask.firstArg = bidderScope;
            delayedRunnableTask.secondArg = tokenSource;
            delayedRunnableTask.thirdArg = this;
            MediaBrowserCompatApi232.ensureInitialized();
            fieldsHolder.submit(delayedRunnableTask);
        }
    }

    @Override
    public final void onIntent(Intent intent, Bundle bundle) {
    }
}
