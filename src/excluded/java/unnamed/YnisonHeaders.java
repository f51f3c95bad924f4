package unnamed;

import java.util.List;
import java.util.Set;

public final class YnisonHeaders {
    /**
     * Retry delays in milliseconds: 1 s, then 5 s, then 30 s.
     */
    public static final List BACKOFF_MILLIS = ListUtils.listOf(new Long[]{1000L, 5000L, 30000L});
    public static final HeaderKey BACKOFF_MILLIS_HEADER;
    public static final HeaderKey GO_AWAY_SECONDS_HEADER;
    public static final HeaderKey ERROR_CODE_HEADER;
    public static final Set RETRYABLE_CODES;

    static {
        ItemCollection d = HeaderCodecs.DEFAULT;
        BACKOFF_MILLIS_HEADER = HeaderKeys.create("Ynison-Backoff-Millis", d);
        // This header carries seconds, while the backoff header carries milliseconds.
        GO_AWAY_SECONDS_HEADER = HeaderKeys.create("Ynison-Go-Away-For-Seconds", d);
        ERROR_CODE_HEADER = HeaderKeys.create("Ynison-Error-Code", d);
        // Only these three status codes count as retryable.
        RETRYABLE_CODES = CollectionUtils.toSet(new StatusCode[]{StatusCode.UNAVAILABLE, StatusCode.ABORTED, StatusCode.RESOURCE_EXHAUSTED});
    }
}
