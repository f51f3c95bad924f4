/*
 * Defines three ASCII gRPC metadata header keys, a fixed backoff ladder in milliseconds and the
 * set of status codes treated as retryable, all built once in the static block.
 */
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status.Code;

import java.util.List;
import java.util.Set;

public final class YnisonHeaders {
    /**
     * Three steps of 1, 5 and 30 seconds.
     */
    public static final List BACKOFF_MILLIS = ListUtils.listOf(new Long[]{1000L, 5000L, 30000L});
    public static final Metadata.Key BACKOFF_MILLIS_HEADER;
    public static final Metadata.Key GO_AWAY_SECONDS_HEADER;
    public static final Metadata.Key ERROR_CODE_HEADER;
    public static final Set RETRYABLE_CODES;

    static {
        // Header values are carried as plain strings, so numeric values in them must be parsed by
        // the reader.
        Metadata.AsciiMarshaller d = Metadata.ASCII_STRING_MARSHALLER;
        BACKOFF_MILLIS_HEADER = Metadata.Key.of("Ynison-Backoff-Millis", d);
        GO_AWAY_SECONDS_HEADER = Metadata.Key.of("Ynison-Go-Away-For-Seconds", d);
        ERROR_CODE_HEADER = Metadata.Key.of("Ynison-Error-Code", d);
        // Only UNAVAILABLE, ABORTED and RESOURCE_EXHAUSTED are in this set; every other status
        // code is left out.
        RETRYABLE_CODES = ListUtils2.toSet(new Code[]{Code.UNAVAILABLE, Code.ABORTED, Code.RESOURCE_EXHAUSTED});
    }
}
