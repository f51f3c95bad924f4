/*
 * Runs a deferred dispatch: invoke builds one event from the stored target and request, sends it
 * through the stored dispatcher and returns Unit. The kind byte picks the event type, and the
 * three public fields must be set before invoke is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda5 implements Function0 {
    public final byte kind;
    public EventDispatcher dispatcher;
    public TargetInfo target;
    public RequestInfo request;

    public DispatchLambda5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends a FailureAction. Every other kind value falls to the default branch and
        // sends an EntityLongClicked that carries the same target and request.
        switch (this.kind) {
            case 0: {
                EventDispatcher dispatcher = this.dispatcher;
                TargetInfo target = this.target;
                RequestInfo request = this.request;
                FailureAction event = new FailureAction();
                event.target = target;
                event.request = request;
                Logger8.mark();
                dispatcher.send(event);
                return Unit.INSTANCE;
            }
            default: {
                EventDispatcher dispatcher = this.dispatcher;
                TargetInfo target = this.target;
                RequestInfo request = this.request;
                EntityLongClicked event = new EntityLongClicked();
                event.ocrEntity = target;
                event.uiType = request;
                Logger8.mark();
                dispatcher.send(event);
                return Unit.INSTANCE;
            }
        }
    }
}
