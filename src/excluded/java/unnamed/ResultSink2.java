/*
 * Casts each incoming value to a Payload and sends it through the assigned Dispatcher4 writer,
 * attaching the reply to a CallbackFilter built with tag 11; failures return a new Result4.
 */
package unnamed;

public final class ResultSink2 extends BaseCallback {
    public Dispatcher4 writer;

    public ResultSink2(TypeArg typeArg, PlaybackStatusProvider statusProvider, PlaybackStatusProvider otherStatusProvider) {
        super(typeArg, statusProvider, otherStatusProvider);
    }

    @Override
    public final void handle(Object value, Reply serverEvent) {
        // A value that is not a Payload makes this cast throw ClassCastException.
        Payload payload = (Payload) value;
        Dispatcher4 writer = this.writer;
        CallbackFilter filter = new CallbackFilter((byte) 11);
        filter.callback = serverEvent;
        Logger6.trace();
        Dispatcher4.dispatch(writer, payload, false, false, filter, 6);
    }

    @Override
    public final Object onFailure(Throwable throwable) {
        return new Result4();
    }
}
