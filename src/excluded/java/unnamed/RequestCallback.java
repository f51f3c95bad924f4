/*
 * Turns call outcomes into tasks on the session's serial queue. After asserting that the status is
 * not OK, a failure becomes task kind 2 and a result becomes kind 3. Each task carries this
 * callback as context and the status or response as argument, and the queue is drained right away.
 */
package unnamed;

public final class RequestCallback extends CallListener {

    public ResponseSink sink;

    public RequestStateHolder requestState;

    public CallSession session;

    @Override
    public final void onFailure(CallStatus status) {
        DispatchTask2 taskVar;
        Preconditions2.check("the error status must not be OK", !status.isOk());
        SerialQueue tracker = session.queue;
        taskVar = new DispatchTask2((byte) 2);
        taskVar.argument = status;
        taskVar.context = this;
        Logger6.mark();
        tracker.enqueue(taskVar);
        tracker.drain();
    }

    @Override
    public final void onResult(CallResponse response) {
        DispatchTask2 taskVar;
        SerialQueue tracker = session.queue;
        taskVar = new DispatchTask2((byte) 3);
        taskVar.context = this;
        taskVar.argument = response;
        Logger6.mark();
        tracker.enqueue(taskVar);
        tracker.drain();
    }
}
