/*
 * Builds two static tables, once at class load, that map error kinds to lists of delay values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class RetryPolicies {
    /**
     * Holds seven entries. For example, HTTP 429 and 504 map to 2000 then 5000, while 500, 502 and
     * 503 map to 1000 then 3000.
     */
    public static final Map RETRY_DELAYS_BY_CODE;
    /**
     * Holds only the transient and server error entries, with the same delays they have in the
     * full table.
     */
    public static final Map DEFAULT_RETRY_DELAYS;

    static {
        Pair[] pairArr = new Pair[7];
        TransientError transientError = TransientError.INSTANCE;
        List<Long> longs = SharedHelpers.wrapLongs(500L);
        pairArr[0] = new Pair<>(transientError, longs);
        ServerError serverError = ServerError.INSTANCE;
        pairArr[1] = new Pair<>(serverError, SharedHelpers.wrapLongs(1000L, 1000L, 1000L));
        // The HttpError keys are fresh instances, so a lookup with another HttpError depends on
        // that class's equality, not identity.
        pairArr[2] = new Pair<>(new HttpError(429), SharedHelpers.wrapLongs(2000L, 5000L));
        pairArr[3] = new Pair<>(new HttpError(500), SharedHelpers.wrapLongs(1000L, 3000L));
        pairArr[4] = new Pair<>(new HttpError(502), SharedHelpers.wrapLongs(1000L, 3000L));
        pairArr[5] = new Pair<>(new HttpError(503), SharedHelpers.wrapLongs(1000L, 3000L));
        pairArr[6] = new Pair<>(new HttpError(504), SharedHelpers.wrapLongs(2000L, 5000L));
        RETRY_DELAYS_BY_CODE = MapUtils.toMap(pairArr);
        DEFAULT_RETRY_DELAYS = MapUtils.toMap(new Pair[]{new Pair(transientError, SharedHelpers.wrapLongs(500L)), new Pair(serverError, SharedHelpers.wrapLongs(1000L, 1000L, 1000L))});
    }
}
