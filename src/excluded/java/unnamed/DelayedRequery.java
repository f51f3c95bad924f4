/*
 * Callable that waits a fixed delay, then asks the source's remote API for suggestions for one
 * query and request id. It returns the fetched result only if it arrives within the source's time
 * limit; otherwise it returns an empty online container.
 */
package unnamed;

import android.os.SystemClock;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.composite.async.RequeryOnlineSource;
import com.yandex.suggest.composite.online.OnlineRemoteApi$SuggestsResult;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class DelayedRequery implements Callable {
    public final long delayMs;
    public final RequeryOnlineSource source;
    public final String query;
    public final int currentRequestId;

    public DelayedRequery(long delayMs, RequeryOnlineSource source, String query, int currentRequestId) {
        this.delayMs = delayMs;
        this.source = source;
        this.query = query;
        this.currentRequestId = currentRequestId;
    }

    @Override
    public final Object call() throws InterruptedException {
        long j = this.delayMs;
        RequeryOnlineSource requeryOnlineSource = this.source;
        String str = this.query;
        int i = this.currentRequestId;
        // A zero or negative delay skips sleeping. An interrupt during the sleep propagates as
        // InterruptedException.
        if (j > 0L) {
            TimeUnit.MILLISECONDS.sleep(j);
        }
        OnlineRemoteApi$SuggestsResult onlineRemoteApi$SuggestsResult = requeryOnlineSource.b_2.b(i, str);
        // Results arriving after the configured limit are replaced by an empty container.
        if (SystemClock.elapsedRealtime() - requeryOnlineSource.f < requeryOnlineSource.c.e) {
            return onlineRemoteApi$SuggestsResult.a;
        }
        requeryOnlineSource.getType();
        SuggestsContainer b = SuggestsContainer.b("ONLINE");
        return new SuggestsSourceResult(b, null);
    }
}
