/*
 * Turns listener, callback and action-callback notifications into events for one dispatch path.
 * Each callback wraps its argument in an event object and passes it to the inherited dispatch
 * method. The ready callback dispatches the shared ReadyStatus instance. The constructor hands all
 * four arguments to the base dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionDispatcher6 extends BaseActionDispatcher implements EventListener, VoidCallback, ActionCallbacks {
    @Override
    public final void onRequest(BaseEvent event) {
        dispatch(new RequestEventWrapper(event));
    }

    @Override
    public final void onResponse(ReadyEvent event) {
        dispatch(new ResponseEventWrapper(event));
    }

    @Override
    public final void onError(ErrorInfo error, String source) {
        dispatch(new ErrorReceived(error, source));
    }

    @Override
    public final void onReady() {
        dispatch(ReadyStatus.INSTANCE);
    }

    @Override
    public final void onProgress(ProgressInfo event) {
        dispatch(new ProgressEventWrapper(event));
    }

    @Override
    public final void onErrorDefault(ErrorInfo event) {
        // The source is an empty string, so an error without a source still goes through onError
        // and becomes an ErrorReceived event.
        onError(event, "");
    }

    @Override
    public final void onStatus(CapabilityState status) {
        dispatch(new CapabilityStateChangedEvent(status));
    }

    public ActionDispatcher6(String id, Function2 handler, EventDispatcher7 track, Scheduler action) {
        super(id, handler, track, action);
    }
}
