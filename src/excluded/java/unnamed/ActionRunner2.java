/*
 * Deferred report callback: invoke sends the stored request to the stored reporter as
 * ReportAction.TRY for tags 0 and 2, or as ReportAction.CLOSE for tag 1 and any other tag, and
 * returns Unit. Both fields must be set before invoke runs, or the reporter call throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public ActionReporter reporter;
    public ReceiverLambda request;
    public final byte tag;

    public ActionRunner2(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.reporter.report(this.request, ReportAction.TRY);
                return Unit.INSTANCE;
            case 1:
                this.reporter.report(this.request, ReportAction.CLOSE);
                return Unit.INSTANCE;
            case 2:
                this.reporter.report(this.request, ReportAction.TRY);
                return Unit.INSTANCE;
            default:
                this.reporter.report(this.request, ReportAction.CLOSE);
                return Unit.INSTANCE;
        }
    }
}
