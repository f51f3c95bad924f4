/*
 * Dispatches the holder's observers, as a task, onto the holder's sink queue when executed.
 */
package unnamed;

public final class ActionRunner6 implements ActionHandler {

    public ObserverHub actionHolder;

    @Override
    public final void execute() {
        ((TaskQueue) this.actionHolder.sink).dispatch((DispatchTask6) this.actionHolder.observers);
    }
}
