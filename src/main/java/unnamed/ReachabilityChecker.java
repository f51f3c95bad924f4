/*
 * Checks whether a host answers within a timeout using InetAddress and caches each answer per
 * string. The cache map is static, so every instance shares it for the life of the process.
 */
package unnamed;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;

public final class ReachabilityChecker {
    public static final ConcurrentHashMap SHARED_CACHE;
    public final ConcurrentHashMap cache;

    static {
        SHARED_CACHE = new ConcurrentHashMap();
    }

    public ReachabilityChecker() {
        super();
        this.cache = ReachabilityChecker.SHARED_CACHE;
    }

    public final boolean isReachable2(int timeoutMs, String url) {
        ConcurrentHashMap cache = this.cache;
        Object cached = cache.get(url);
        if (cached == null) {
            Object result;
            try {
                // Name resolution and the probe both run here. Any throwable, an unknown host for
                // example, becomes a failure and is cached as false.
                result = InetAddress.getByName(url).isReachable(timeoutMs);
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Boolean reachable = (Boolean) (result instanceof kotlin.Result.Failure ? null : result);
            cached = reachable != null ? reachable.booleanValue() : false;
            // If another thread cached an answer first, putIfAbsent keeps it, so all callers see
            // one value. Entries never expire, so a false stays false.
            Object previous = cache.putIfAbsent(url, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return (Boolean) cached;
    }
}
