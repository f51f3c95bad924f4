/*
 * Does not handle an accepted releasable at once; it registers a kind 19 task that carries the
 * releasable and this forwarder with the dispatcher.
 */
package unnamed;

public final class EventForwarder2 implements ReleasableConsumer {
    public CallbackRegistrar dispatcher;
    public CloudStateStore sink;

    @Override
    public final void accept(Releasable releasable) {
        CallbackRegistrar callbackRegistrar = this.dispatcher;
        TaskRunner10 taskRunner10 = new TaskRunner10((byte) 19);
        taskRunner10.firstArg = releasable;
        taskRunner10.secondArg = this;
        LambdaHooks.onCreated();
        callbackRegistrar.register(taskRunner10);
    }
}
