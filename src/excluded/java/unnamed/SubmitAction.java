/*
 * Reports a submit event when invoked as a no-argument function returning Unit. kind 0 reports
 * payload.extraItems and any other kind reports payload.items, each replaced by dhj.a when null;
 * the reporter is fetched from sender's provider on every call. sender, message and payload must
 * be set before invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0 {

    public TabSpaceSyncCoordinator sender;
    public EventInfo message;
    public SubmitPayload payload;
    public final byte kind;

    public SubmitAction(byte type) {
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TabSpaceSyncCoordinator sender = this.sender;
                EventInfo message = this.message;
                List list = payload.extraItems;
                if (list == null) {
                    list = dhj.a;
                }
                ((EventReporter) ((ProviderRef) sender.reporterProvider).get()).report(message, list,
                        EventType.SUBMIT);
                return Unit.INSTANCE;
            }
            default: {
                TabSpaceSyncCoordinator sender = this.sender;
                EventInfo message = this.message;
                List list = payload.items;
                if (list == null) {
                    list = dhj.a;
                }
                ((EventReporter) ((ProviderRef) sender.reporterProvider).get()).report(message, list,
                        EventType.SUBMIT);
                return Unit.INSTANCE;
            }
        }
    }
}
