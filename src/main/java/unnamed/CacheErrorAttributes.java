package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a cache error report (kind 0 for a read, 1 for a write) with the IOException that failed.
 */
public final class CacheErrorAttributes implements Function1 {
    public final byte kind;
    public IOException exception;

    public CacheErrorAttributes(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object report) {
        ((AdLogger.Report) report).setThrowable(this.exception);
        return Unit.INSTANCE;
    }
}
