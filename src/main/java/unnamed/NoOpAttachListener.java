/*
 * AttachListener whose attach and detach callbacks both do nothing.
 */
package unnamed;

public final class NoOpAttachListener implements AttachListener {
    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }
}
