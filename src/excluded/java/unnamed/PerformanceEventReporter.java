/*
 * Reports how long a token operation took. invoke receives a duration in milliseconds and builds a
 * drop event for kind 0 or a request event for any other kind. It attaches the duration both as a
 * duration_ms string parameter and as a field, then sends the event through reporter, which must
 * be an EventReporter and must be set beforehand.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerformanceEventReporter implements Function1 {
    public final byte kind;
    public ReporterProvider reporter;

    public PerformanceEventReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Long argument fails with ClassCastException, and null fails with
                // NullPointerException on unboxing. For example, 250 becomes the parameter value
                // "250".
                long longValue = (Long) obj;
                TokenDropEvent tokenDropEvent = new TokenDropEvent("Время дропа старого токена", "passport_token_drop_performance", com.appsflyer.internal.k.j("duration_ms", String.valueOf(longValue)));
                tokenDropEvent.duration = longValue;
                Logger6.mark();
                ((EventReporter) this.reporter).report(tokenDropEvent);
                break;
            default:
                long longValue2 = (Long) obj;
                TokenRequestEvent tokenRequestEvent = new TokenRequestEvent("Время получения нового токена", "passport_token_request_performance", com.appsflyer.internal.k.j("duration_ms", String.valueOf(longValue2)));
                tokenRequestEvent.duration = longValue2;
                Logger6.mark();
                ((EventReporter) this.reporter).report(tokenRequestEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
