/*
 * Marks a QueueHolder and its queue info ready once a ReadySignal's boolean state is true, doing
 * it at once in the constructor if the state is already true and otherwise observing that state
 * with a ReadyCallback owned by this instance.
 */
package unnamed;

public final class DeferredInitializer implements Detachable {

    public final QueueHolder queueHolder;

    public final ReadySignal readySignal;

    public DeferredInitializer(QueueHolder queueHolder, ReadySignal readySignal) {
        ReadyCallback readyCallback = new ReadyCallback((byte) 1);
        readyCallback.owner = this;
        Logger6.trace();
        this.queueHolder = queueHolder;
        this.readySignal = readySignal;
        // On the already-ready path the callback built above is never registered.
        if (((Boolean) readySignal.state.getValue()).booleanValue()) {
            queueHolder.queueInfo.setReady(true);
            queueHolder.setReady(true);
            return;
        }
        readySignal.state.observe(readyCallback);
    }

    /**
     * Detaching does nothing, so an observer registered in the constructor is not removed here.
     */
    @Override
    public final void detach() {
    }
}
