/*
 * Handles a cancel request: it passes the request payload to QueueItemMapper.process, then
 * dispatches a CancelTask bound to the session through that session's own dispatcher.
 */
package unnamed;

public final class CancelAction {
    public CancelSession session;

    public final void run(CancelRequest request) {
        QueueItemMapper.process(request.payload);
        CancelSession cancelSession = this.session;
        ActionDispatcher11 actionDispatcher11 = cancelSession.dispatcher;
        CancelTask task = new CancelTask((byte) 2);
        task.session = cancelSession;
        Logger6.checkpoint();
        actionDispatcher11.dispatch(task);
    }
}
