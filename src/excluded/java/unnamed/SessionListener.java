/*
 * Ends a controller's session when the engine reports its outcome. Error, cancel and completion
 * each remove this listener from the engine's listener list and then release the owner, while
 * warnings are ignored.
 */
package unnamed;

public final class SessionListener implements ErrorListener4 {

    public final SessionController owner;

    public SessionListener(SessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(String message) {
        SessionController owner = this.owner;
        ((EngineState) owner.engine.get()).listeners.remove(this);
        owner.release();
    }

    @Override
    public final void onCancel() {
        SessionController owner = this.owner;
        ((EngineState) owner.engine.get()).listeners.remove(this);
        owner.release();
    }

    @Override
    public final void onWarning(String message) {
    }

    @Override
    public final void onComplete() {
        SessionController owner = this.owner;
        ((EngineState) owner.engine.get()).listeners.remove(this);
        // Completion is recorded before release, and it is the only outcome that marks it.
        owner.markCompleted();
        owner.release();
    }
}
