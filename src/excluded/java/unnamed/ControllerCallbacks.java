/*
 * Passes attach and detach events on to the controller as TaggedFunction1 dispatches, with tag 2
 * for attach and tag 1 for detach.
 */
package unnamed;

public final class ControllerCallbacks implements ControllerListener {
    public ControllerRef controller;

    @Override
    public final void onAttached() {
        controller.dispatch(new TaggedFunction1((byte) 2));
    }

    @Override
    public final void onDetached() {
        controller.dispatch(new TaggedFunction1((byte) 1));
    }
}
