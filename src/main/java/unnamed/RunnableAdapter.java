/*
 * Runs the stored action only when the action ends; start, pause, resume and cancel are ignored,
 * so a cancelled action never triggers it.
 */
package unnamed;

public final class RunnableAdapter implements ActionCallbacks {
    public Runnable action;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause(ConfigBinding binding) {
    }

    @Override
    public final void onResume(ConfigBinding binding) {
    }

    @Override
    public final void onEnd(ConfigBinding binding) {
        // action must be set before onEnd is called, because a null action throws
        // NullPointerException here.
        this.action.run();
    }

    @Override
    public final void onCancel() {
    }
}
