/*
 * Reports the outcome of a retry request when invoked. Id 0 reports "success" and any other id
 * reports "failure"; the argument is ignored. The reporter field must be set first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusReporter implements Function1 {
    public final byte $id;
    public TypedHolder6 reporter;

    public StatusReporter(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                this.reporter.reportRetryRequest("success");
                return Unit.INSTANCE;
            default:
                this.reporter.reportRetryRequest("failure");
                return Unit.INSTANCE;
        }
    }
}
